import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * String and image helpers.
 */
public class S
{  // The char code at index i, or 0 past the end of s.
   public static int gc(String s,int i)
  {return i<s.length()?s.charAt(i):0;}

   public static int parseInt(String s)
  {return Integer.parseInt(s);}

   // A new image copied from the rectangle x, y, w, h of M.I.
   public static Image ii(int x,int y,int w,int h)
  {Image im=Image.createImage(w,h);
   // Drawing M.I at -x,-y puts its point x,y at the new image's corner; the rest is cut off.
   im.getGraphics().drawImage(M.I,-x,-y,Graphics.TOP|Graphics.LEFT);
   return im;}
}
