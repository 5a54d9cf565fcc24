/*
 * Runs the emulator inside this JVM and waits for the main menu. From then on, tests drive the
 * MIDlet only through key events and read back pixels, the selected menu item, stack frames and
 * record stores. Because the MIDlet reacts on its own threads, waitFor and menu poll until a
 * condition holds, and press pauses after each key. proxy has to run before the MIDlet opens a
 * connection if that connection is to reach the local server.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs the MIDlet in this JVM on the emulator's headless phone (240x320), presses its
 * keys through the emulator's display and reads what the screen and the record stores hold.
 */
class Phone
{  static final int UP=-1,DOWN=-2,LEFT=-3,RIGHT=-4,FIRE=-5,SOFT_LEFT=-6,SOFT_RIGHT=-7;

   static void start() throws Exception
  {Headless.main(new String[]{"--usesystemclassloader","--resizableDevice","240","320","FW"});
   // 0x3169B6 at (238,12) is the cursor colour on row 0, the same pixel that MainMenuTest.cursorAt
   // checks.
   waitFor("main menu",()->M.I!=null&&rgb(238,12)==0x3169B6,10000);
   // The rows are drawn after the cursor.
   Thread.sleep(500);}

   static DisplayAccess display()
  {return MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();}

   static void press(int... keys) throws Exception
  {for(int key:keys)
  {hold(key,60);
   // The pause after each release lets the MIDlet's key loop act before the next key arrives.
   Thread.sleep(450);}}

   static void hold(int key,int ms) throws Exception
  {display().keyPressed(key);
   Thread.sleep(ms);
   display().keyReleased(key);}

   // Starts stubs/WebStub.java serving the folder and makes it this JVM's HTTP proxy.
   static void proxy(File folder) throws Exception
  {ServerSocket free=new ServerSocket(0);
   String port=""+free.getLocalPort();
   free.close();
   Process p=new ProcessBuilder(System.getProperty("java.home")+"/bin/java","stubs/WebStub.java",port,folder.getPath())
     .redirectErrorStream(true).start();
   Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
   // Blocks until the child prints its first line, so the properties below are set only once it
   // has started.
   new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
   System.setProperty("http.proxyHost","localhost");
   System.setProperty("http.proxyPort",port);}

   static int rgb(int x,int y)
  {int[] p=new int[1];
   M.I.getRGB(p,0,1,x,y,1,1);
   // Alpha is masked off so that results compare with plain 0xRRGGBB constants.
   return p[0]&0xFFFFFF;}

   // A condition that throws, as the menu does while it is being built again, is not met yet.
   static void waitFor(String what,BooleanSupplier c,long ms) throws Exception
  {long end=System.currentTimeMillis()+ms;
   while(!met(c))
  {if(System.currentTimeMillis()>end)throw new AssertionError("timed out waiting for "+what);
   Thread.sleep(20);}}

   static boolean met(BooleanSupplier c)
  {try{return c.getAsBoolean();}
   catch(RuntimeException e){return false;}}

   // Waits for a menu whose selected item is item, then for it to be drawn and polling keys.
   static void menu(String item) throws Exception
  {waitFor(item,()->item.equals(Lib_menu32.selecteditem()),5000);
   Thread.sleep(300);}

   // Writes value as a new record of the store.
   static void keep(String store,String value) throws Exception
  {RecordStore rs=RS.j(store);
   Lib_rms.addstring(rs,value);
   RS.L(rs);}

   interface Step {void run() throws Exception;}

   // Runs a screen on a thread of its own, as a menu would call it.
   static void inThread(Step step)
  {new Thread(()->{try{step.run();}catch(Exception e){e.printStackTrace();}}).start();}

   // The message window of the update screens (menu.prognoz, prognoz1) as it looks with text in
   // it: drawn through Lib_font32 into an image of its own. M.G stands for that image meanwhile, so
   // this is called while the MIDlet draws nothing, on the main menu after start.
   static int[] message(String text)
  {Image im=Image.createImage(240,320);
   Graphics g=M.G;
   M.G=im.getGraphics();
   M.G.drawImage(menu.fon,0,0,Graphics.TOP|Graphics.LEFT);
   Lib_font32.font(0);
   // The window starts 3 px plus one line of font 0 from the top and runs to the bottom in font 1,
   // inset 3 px on each side.
   int top=3+Lib_font32.textheight();
   Lib_font32.font(1);
   Lib_font32.textwindow(3,top,234,320-top);
   Lib_font32.format(text,0);
   Lib_font32.drawtextwindow();
   M.G=g;
   return window(im,top);}

   // How many calls of menu's method stand on the MIDlet thread's stack.
   static long calls(String method)
  {return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
     .filter(f->f.getClassName().equals("menu")&&f.getMethodName().equals(method)).count();}

   static boolean shows(int[] message)
  {return Arrays.equals(message,window(M.I,320-message.length/240));}

   static int[] window(Image im,int top)
  {int[] p=new int[240*(320-top)];
   im.getRGB(p,0,240,0,top,240,320-top);
   return p;}

   // Record 1 of the store, or null when there is none.
   static String record1(String store)
  {try{RecordStore rs=RS.j(store);
   // isnotempty is checked first, so a missing record 1 gives null instead of a load.
   try{return Lib_rms.isnotempty(rs,1)!=0?Lib_rms.loadstring(rs,1):null;}
   finally{RS.L(rs);}}
   catch(Exception e){throw new RuntimeException(e);}}
}
