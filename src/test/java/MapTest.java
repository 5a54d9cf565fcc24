/*
 * Writes a 400x500 JPEG into a temporary folder served through the HTTP proxy. It opens the map
 * item once before the file exists and once after. It then holds the arrows to scroll to the far
 * corner and back. The red and blue corner blocks show which part of the map is on screen, and
 * karta.x and karta.y show the clamped offset.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Job 6: "Карта облачности" downloads the map through the stand-in web server, the arrows scroll
 * it inside its edges, FIRE returns to the main menu; with no map it returns at once.
 */
public class MapTest
{  @Test public void mapIsDownloadedScrolledAndLeft() throws Exception
  {File web=Files.createTempDirectory("web").toFile();
   File jpg=new File(web,"hmc.hydromet.ru/weather/img/pub/latest_r_i.jpg");
   jpg.getParentFile().mkdirs();
   // 400x500, grey with a red block top left and a blue block bottom right.
   BufferedImage map=new BufferedImage(400,500,BufferedImage.TYPE_INT_RGB);
   Graphics g=map.getGraphics();
   g.setColor(Color.GRAY);g.fillRect(0,0,400,500);
   g.setColor(Color.RED);g.fillRect(0,0,40,40);
   g.setColor(Color.BLUE);g.fillRect(360,460,40,40);
   Phone.proxy(web);
   Phone.start();
   // With no map to download there is nothing to show: back to the main menu.
   Phone.press(Phone.DOWN,Phone.FIRE);
   Phone.menu("Прогноз");
   // The file is written only now, so the first attempt above finds nothing to download.
   ImageIO.write(map,"jpg",jpg);
   Phone.press(Phone.DOWN,Phone.FIRE);
   Phone.waitFor("the map",()->karta.imm.getWidth()==400,10000);
   Thread.sleep(200);
   // Red at (5,5) means the map's top-left corner sits at the screen's origin.
   assertTrue(red(Phone.rgb(5,5)));
   Phone.hold(Phone.DOWN,2500);
   Phone.hold(Phone.RIGHT,2500);
   Thread.sleep(200);
   // Steps of 8 stop before an edge would come inside the screen: 500-320 gives -176, 400-240 -160.
   assertEquals(-176,karta.y);
   assertEquals(-160,karta.x);
   // At offsets -160 and -176, screen point (235,315) is map point (395,491), inside the blue
   // 360..400 by 460..500 block.
   assertTrue(blue(Phone.rgb(235,315)));
   Phone.hold(Phone.UP,2500);
   Phone.hold(Phone.LEFT,2500);
   assertEquals(0,karta.y);
   assertEquals(0,karta.x);
   Phone.press(Phone.FIRE);
   Phone.waitFor("main menu",()->MainMenuTest.cursorAt(0)&&"Прогноз".equals(Lib_menu32.selecteditem()),3000);}

   /**
    * Loose channel tests, because JPEG compression shifts exact colours.
    */
   static boolean red(int c) {return (c>>16&255)>200&&(c&255)<60;}
   static boolean blue(int c) {return (c&255)>200&&(c>>16&255)<60;}
}
