import javax.microedition.lcdui.Image;

public class karta
{
public static Image fon=Image.createImage(1,1),imm=Image.createImage(1,1);
public static int i=0,j=0,wi=0,hi=0,key=0,y=0,x=0,xx=0,ww=0;

public static void cls() throws Exception
{ M.G.drawImage(fon, 0, 0, 20);  }

static
{
 try{fon=Image.createImage("/fon.png");}catch(Exception e){throw new RuntimeException(e.toString());}
 Lib_font32.init(2);
 Lib_font32.font(0);
 Lib_font32.loadfont("Verdana_10");
 Lib_font32.font(1);
 Lib_font32.loadfont("Verdana_10b");
 wi = M.I.getWidth();
 hi = M.I.getHeight();
}
public static void helper(String label,String text) throws Exception
{
 xx=2;
 Lib_font32.font(0);
 ww=Lib_font32.format(label,0);
 Lib_font32.textwindow(2,xx,wi-4,hi-2);
 Lib_font32.drawtextwindow();
 xx=xx+ww+10;
 Lib_font32.font(1);
 ww=Lib_font32.format(text,0);
 Lib_font32.textwindow(2,xx,wi-4,hi-2);
 Lib_font32.drawtextwindow();
 xx=xx+ww+10;
}
public static void map() throws Exception
{
 cls();
 helper("Загрузка карты...","Из нета грузится карта облачности со спутника Meteosat-7 Москва, Гидрометцентр России в формате JPG порядка 100 - 120к ...");
 M.T.repaint(); M.T.serviceRepaints();
 y=0; x=0;
 imm=Lib_im.image_from_url("http://hmc.hydromet.ru/weather/img/pub/latest_r_i.jpg");
 // With no map downloaded there is nothing to show: back to the menu.
 if(imm==null)return;
i=imm.getHeight();
j=imm.getWidth();
  // Offsets x and y stay in [wi-j, 0] and [hi-i, 0], so the image edge never scrolls inside the
  // screen. For example, with hi=176 and i=600, y runs from -424 to 0. If the image is smaller
  // than the screen, neither offset ever moves.
  for(;;)
   {
    int pressed=M.KP; // read once so the key code checked is the one translated
    key=(pressed!=0) ? M.T.getGameAction(pressed) : 0;
    Thread.sleep(30);// для паузы 30 милисекунд
     //x   left 5 right 2
     //y   up 6 down 1
    if ( ((key==6 ? true : false)   &   (  (y-8)<(hi-i) ? false : true)) == true) { y=y-8; }  // up
    if ( ((key==1 ? true : false)   &   (  (y+8)>0 ? false : true)) == true)      { y=y+8; }  // down
    if ( ((key==5 ? true : false)   &   (  (x-8)<(wi-j) ? false : true)) == true) { x=x-8; }  // left
    if ( ((key==2 ? true : false)   &   (  (x+8)>0 ? false : true)) == true)      { x=x+8; }  // right
    // Game action 8 leaves the loop and ends the map view.
    if( (key==8 ? true : false) == true)
    { break; } // fire
    // Anchor 20 is TOP|LEFT, so x,y is the image's top-left corner.
    M.G.drawImage(imm, x, y, 20);
    M.T.repaint(); M.T.serviceRepaints();
    Thread.sleep(20);// для паузы 20 милисекунд
   }
}

}
