import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the canvas full-screen, makes the off-screen image at its size and runs the
 * main menu on its own thread.
 */
public class FW extends MIDlet implements Runnable
{  public static FW fw;
   public static M CD;
   private boolean ended;

   /**
    * startApp runs again after a pause; returning when fw is set keeps a second canvas and thread
    * from starting.
    */
   protected void startApp()
  {if(fw!=null)return;
   fw=this;
   CD=new M();
   M.T=CD;
   CD.setFullScreenMode(true);
   Display.getDisplay(this).setCurrent(CD);
   new Thread(this).start();}

   public void run()
  {try{
   // The screen classes read M.I in their static blocks, so it is made before any of them loads.
   while(!CD.isShown())Thread.sleep(20);
   M.I=Image.createImage(CD.getWidth(),CD.getHeight());
   M.G=M.I.getGraphics();
   menu.mainmenu();}
   catch(Throwable e){e.printStackTrace();}}

   protected void pauseApp() {}

   public void destroyApp(boolean unconditional)
  {if(ended)return;
   // destroyApp can come more than once; ended lets notifyDestroyed go out only the first time.
   ended=true;
   notifyDestroyed();}
}
