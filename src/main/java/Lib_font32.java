import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text drawing into M.G with font slots, and a text window that lays text out in lines. The
 * bitmap font files are not shipped: each slot gets the device font nearest to the named one,
 * drawn in the text colour of its own.
 */
public class Lib_font32
{  private static final int COLOR=0xFFFFFF;
   /**
    * Starts empty: font(i) with i at or past the length makes f() and loadfont fail, so init comes
    * first.
    */
   private static Font[] fonts=new Font[0];
   private static int cur;
   private static int wx,wy,ww,wh;
   private static Vector lines=new Vector();
   /**
    * Reads M.I, so the class must load only after FW.run has made the image.
    */
   static
  {textwindow(0,0,M.I.getWidth(),M.I.getHeight());}

   // Makes room for n slots; fonts already loaded stay.
   public static void init(int n)
  {if(n<=fonts.length)return;
   Font[] f=new Font[n];
   System.arraycopy(fonts,0,f,0,fonts.length);
   fonts=f;}

   public static void font(int i)
  {cur=i;}

   // Verdana_10 is small plain, Verdana_10b small bold, CNB_18G large bold.
   public static void loadfont(String name)
  {int size=name.startsWith("Verdana")?Font.SIZE_SMALL:Font.SIZE_LARGE;
   // Only Verdana_10 is plain; other names are bold, and names not starting with Verdana are
   // large.
   int style=name.equals("Verdana_10")?Font.STYLE_PLAIN:Font.STYLE_BOLD;
   fonts[cur]=Font.getFont(Font.FACE_PROPORTIONAL,style,size);}

   private static Font f()
  {return fonts[cur]!=null?fonts[cur]:Font.getDefaultFont();}

   public static int textheight()
  {return f().getHeight();}

   public static int textwidth(String s)
  {return f().stringWidth(s);}

   public static void drawstring(String s,int x,int y)
  {M.G.setFont(f());
   M.G.setColor(COLOR);
   M.G.drawString(s,x,y,Graphics.TOP|Graphics.LEFT);}

   public static void textwindow(int x,int y,int w,int h)
  {wx=x;wy=y;ww=w;wh=h;}

   // Lays the text out in lines no wider than the window, breaking at spaces and at '\n'; returns
   // its height in pixels.
   public static int format(String text,int mode)
  {Font fn=f();
   lines.removeAllElements();
   String line="";
   int i=0,n=text.length();
   // i<=n gives a last pass that adds the last line; empty text gives no lines, and two '\n' in a
   // row give an empty line.
   while(i<=n)
  {int e=i;
   while(e<n&&text.charAt(e)!=' '&&text.charAt(e)!='\n')e++;
   String word=text.substring(i,e);
   if(word.length()>0)
  {if(line.length()>0&&fn.stringWidth(line+" "+word)>ww){lines.addElement(line);line="";}
   // A word wider than the window is broken where it reaches the edge.
   while(fn.stringWidth(word)>ww&&word.length()>1)
  {int k=word.length()-1;
   while(k>1&&fn.stringWidth(word.substring(0,k))>ww)k--;
   // k stops at 1, so a piece always keeps at least one char, even one wider than the window.
   lines.addElement(word.substring(0,k));
   word=word.substring(k);}
   line=line.length()>0?line+" "+word:word;}
   if(e==n){if(line.length()>0)lines.addElement(line);}
   else if(text.charAt(e)=='\n'){lines.addElement(line);line="";}
   i=e+1;}
   // Uses the current slot, which drawtextwindow must share: 3 lines of 15 pixels give 45.
   return lines.size()*fn.getHeight();}

   // Draws the laid-out lines from the top of the window, cut to its rectangle.
   public static void drawtextwindow()
  {int h=textheight();
   M.G.setClip(wx,wy,ww,wh);
   for(int i=0;i<lines.size();i++)drawstring((String)lines.elementAt(i),wx,wy+i*h);
   M.G.setClip(0,0,M.I.getWidth(),M.I.getHeight());}
}
