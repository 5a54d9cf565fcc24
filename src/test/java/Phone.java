import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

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
   waitFor("main menu",()->M.I!=null&&rgb(238,12)==0x3169B6,10000);}

   static DisplayAccess display()
  {return MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();}

   static void press(int key) throws Exception
  {hold(key,60);
   Thread.sleep(450);}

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
   new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
   System.setProperty("http.proxyHost","localhost");
   System.setProperty("http.proxyPort",port);}

   static int rgb(int x,int y)
  {int[] p=new int[1];
   M.I.getRGB(p,0,1,x,y,1,1);
   return p[0]&0xFFFFFF;}

   static void waitFor(String what,BooleanSupplier c,long ms) throws Exception
  {long end=System.currentTimeMillis()+ms;
   while(!c.getAsBoolean())
  {if(System.currentTimeMillis()>end)throw new AssertionError("timed out waiting for "+what);
   Thread.sleep(20);}}

   // Record 1 of the store, or null when there is none.
   static String record1(String store)
  {try{RecordStore rs=RecordStore.openRecordStore(store,true);
   try{return rs.getNumRecords()==0?null:new String(rs.getRecord(1),"UTF-8");}
   finally{rs.closeRecordStore();}}
   catch(Exception e){throw new RuntimeException(e);}}
}
