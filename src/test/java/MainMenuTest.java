/*
 * Starts the MIDlet once for the whole class. The tests move through the main menu by key presses
 * and find the cursor by the colour of one pixel at x 238 in each row. openPages counts its DOWN
 * presses from row 0. Each info item at rows 3, 4 and 5 must show 1, 3 and 2 pages in turn and
 * then hand back to row 0.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 1 and 9: the MIDlet starts on the main menu, the cursor moves, and Instructions, FAQ and
 * About open and step back to the main menu.
 */
public class MainMenuTest
{  static final int CURSOR=0x3169B6,INFO=0x0F9BFF;

   @BeforeClass public static void start() throws Exception {Phone.start();}

   // The cursor bar is drawn across the row at 10 + 32 * index.
   static boolean cursorAt(int row)
  {return Phone.rgb(238,12+32*row)==CURSOR;}

   @Test public void showsSevenItemsAndMovesTheCursor() throws Exception
  {assertEquals("Прогноз",Lib_menu32.selecteditem());
   assertTrue(cursorAt(0));
   // Seven DOWN presses from row 0 end on row 6, the last of seven. The cursor stops there rather
   // than wrapping to row 0.
   for(int n=0;n<7;n++)Phone.press(Phone.DOWN);
   assertEquals("Выход",Lib_menu32.selecteditem());
   assertTrue(cursorAt(6));
   assertFalse(cursorAt(0));
   Phone.press(Phone.UP);
   assertTrue(cursorAt(5));
   for(int n=0;n<6;n++)Phone.press(Phone.UP);
   assertTrue(cursorAt(0));}

   // Opens the item at row, checks that each of its pages is shown in turn, and that the last
   // FIRE returns to the main menu.
   static void openPages(int row,int pages) throws Exception
  {for(int n=0;n<row;n++)Phone.press(Phone.DOWN);
   Phone.press(Phone.FIRE);
   for(int p=0;p<pages;p++)
  {assertEquals("page "+(p+1),INFO,Phone.rgb(200,300));
   Phone.press(Phone.FIRE);}
   Phone.waitFor("main menu",()->cursorAt(0),2000);}

   @Test public void infoScreensStepBackToTheMainMenu() throws Exception
  {openPages(3,1);
   openPages(4,3);
   openPages(5,2);
   // The main menu is built again in place, not by a call that never returns.
   assertEquals(1,Phone.calls("mainmenu"));}
}
