/*
 * Starts the MIDlet once and then calls its library classes directly to check the rules the
 * screens depend on. Several tests draw on the shared graphics and read the result back with
 * Phone.rgb. Each of those tests fills the screen itself first and relies on nothing drawn before
 * it.
 */
import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the screens rest on: text layout, font slots, S.gc past the end, and the record store
 * reset that leaves a new value as record 1.
 */
public class RulesTest
{  @BeforeClass public static void start() throws Exception {Phone.start();}

   @Test public void longTextIsLaidOutInLinesInsideTheWindow() throws Exception
  {Lib_font32.font(1);
   String text="Всё дело в том, что несколько десятков лет в России не было своих погодных спутников";
   Lib_font32.textwindow(20,100,100,200);
   // format returns the laid-out height. That height must be a whole number of lines, and the
   // number of lines must be at least the text's width divided by the 100 px window.
   int h=Lib_font32.format(text,0);
   int lines=h/Lib_font32.textheight();
   assertEquals(0,h%Lib_font32.textheight());
   assertTrue(lines>=Lib_font32.textwidth(text)/100);
   // A black fill first, so that any non-zero pixel afterwards is ink from the text.
   M.G.setColor(0);
   M.G.fillRect(0,0,240,320);
   Lib_font32.drawtextwindow();
   int inked=0;
   for(int y=0;y<320;y++)for(int x=0;x<240;x++)
  {if(Phone.rgb(x,y)==0)continue;
   // All ink must lie inside the window: x from 20 to 119, y from 100 to just under 100+h.
   assertTrue("ink at "+x+","+y,x>=20&&x<120&&y>=100&&y<100+h);
   inked=Math.max(inked,y);}
   // Ink in the last line shows that every laid-out line was drawn.
   assertTrue("last line drawn",inked>100+h-Lib_font32.textheight());
   // A newline forces a break, so two short words give exactly two lines.
   assertEquals(2*Lib_font32.textheight(),Lib_font32.format("один\nдва",0));}

   @Test public void fontsLoadedEarlierStayAfterAnotherInit()
  {Lib_font32.init(3);
   Lib_font32.font(2);
   Lib_font32.loadfont("CNB_18G");
   int large=Lib_font32.textheight();
   Lib_font32.init(2);
   Lib_font32.font(0);
   // After init(2), slot 0 must be smaller than the loaded font, while slot 2 still keeps the
   // loaded font's height.
   assertTrue(Lib_font32.textheight()<large);
   Lib_font32.font(2);
   assertEquals(large,Lib_font32.textheight());}

   @Test public void charCodePastTheEndIsZero() throws Exception
  {assertEquals(0,S.gc("K27",3));
   menu.code="K1";
   assertEquals(15+28,menu.codelen());}

   @Test public void cityNameIsDecodedFromWindows1251() throws Exception
  {assertEquals(" Москва",proginfo.decodetext("%CC%EE%F1%EA%E2%E0"));}

   // The end of a text resource, or no resource at all, ends the reading.
   @Test(timeout=10000) public void textReadingStopsAtTheEndOfTheResource()
  {assertEquals(" ",Lib_resloader.loadtext("none.txt"));
   // A binary resource is read to its end and finishes with the same terminator as text.
   assertTrue(Lib_resloader.loadtext("fon.png").endsWith(" \n "));
   // A start line of 100, past the end of 0.txt, gives a single space instead of blocking.
   assertEquals(" ",Lib_resloader.readlinesblock("0.txt",100,1,1));}

   @Test public void ansiTextIsReadFromWindows1251()
  {assertEquals("Центральная Россия \n ",Lib_resloader.readlinesblock("0.txt",0,1,2));}

   // A menu of count 20 px items named by their index, in a window of five rows.
   static void items(int count)
  {Lib_menu32.init();
   for(int n=0;n<count;n++)Lib_menu32.additem(Lib_menu32.createcursor(10,20,0xFF00FF00),""+n);
   Lib_menu32.setmenuwindow(0,0,240,100);
   Lib_menu32.itemheight(20);
   Lib_menu32.drawmenu();}

   @Test public void menuCursorStaysOnTheShownItems()
  {items(10);
   Lib_menu32.setcursor(7);
   assertEquals("7",Lib_menu32.selecteditem());
   Lib_menu32.setcursor(1);
   assertEquals("1",Lib_menu32.selecteditem());
   Lib_menu32.setcursor(5);
   assertEquals("5",Lib_menu32.selecteditem());
   assertTrue(Lib_menu32.getcursor()<5);
   Lib_menu32.setcursor(9);
   // Removing the selected last item moves the selection to the new last item, 8.
   Lib_menu32.removeitem(9);
   assertEquals("8",Lib_menu32.selecteditem());
   Lib_menu32.drawmenu();
   items(2);
   // A tap at y 70 falls below the two 20 px items, so the selection stays on 0.
   Lib_menu32.sensorclick(10,70);
   assertEquals("0",Lib_menu32.selecteditem());}

   @Test public void menuRestoresItsBackgroundAndCentresEachIconWithItsText()
  {M.G.setColor(0xFF0000);
   M.G.fillRect(0,0,240,320);
   Lib_menu32.init();
   M.G.setColor(0x0000FF);
   M.G.fillRect(0,0,240,320);
   Lib_menu32.drawmenu();
   // The red that was under the window when init ran is drawn back over the later blue fill.
   assertEquals(0xFF0000,Phone.rgb(120,160));
   M.G.setColor(0xFF0000);
   M.G.fillRect(0,0,240,320);
   items(2);
   Lib_menu32.setalign(1);
   Lib_menu32.drawmenu();
   Lib_font32.font(0);
   // Expected icon position: the 10 px icon, the text and 3 px more are centred in 240 px and then
   // shifted 3 px. Point x+5 falls inside the green icon.
   int x=(240-(10+Lib_font32.textwidth("0")+3))/2+3;
   assertEquals(0x00FF00,Phone.rgb(x+5,10));
   // Point (8,10) lies left of the centred icon, so the red background shows there.
   assertEquals(0xFF0000,Phone.rgb(8,10));}

   @Test public void deleteThenAddLeavesTheNewValueAsRecord1() throws Exception
  {RecordStore rs=RS.j("rules");
   Lib_rms.addstring(rs,"old");
   Lib_rms.addstring(rs,"older");
   RS.L(rs);
   RS.L("rules");
   rs=RS.j("rules");
   // After the store is emptied and reopened, the first add must get id 1, and the old record 2
   // must be gone.
   assertEquals(1,Lib_rms.addstring(rs,"new"));
   assertEquals("new",Lib_rms.loadstring(rs,1));
   assertEquals(0,Lib_rms.isnotempty(rs,2));
   RS.L(rs);}
}
