import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The canvas and the state the screens share: the off-screen image they draw into and the keys.
 */
public class M extends Canvas
{  public static Canvas T;
   public static Image I;
   public static Graphics G;
   // KP: the key held down, 0 when none. KC: the last key pressed, cleared by the screens.
   public static int KP,KC;
   public static int[] IC=new int[1];

   /**
    * Until FW.run makes I, the canvas stays blank.
    */
   protected void paint(Graphics g)
  {if(I!=null)g.drawImage(I,0,0,Graphics.TOP|Graphics.LEFT);}

   protected void keyPressed(int keyCode)
  {KP=keyCode;KC=keyCode;}

   // A held key repeats; the emulator also sends a repeat for a press whose earlier release it
   // did not pair, so a repeat counts as a press.
   protected void keyRepeated(int keyCode)
  {keyPressed(keyCode);}

   /**
    * Releasing another key leaves KP alone, so a key still held keeps it after an older key is let
    * go.
    */
   protected void keyReleased(int keyCode)
  {if(KP==keyCode)KP=0;}
}
