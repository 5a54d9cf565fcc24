import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Job 10: "Выход" shows the credits, then the MIDlet ends and the phone's launcher takes over.
 */
public class ExitTest
{  @Test public void exitEndsTheMidlet() throws Exception
  {Phone.start();
   // Six downs select Выход, the seventh item.
   for(int n=0;n<6;n++)Phone.press(Phone.DOWN);
   Phone.press(Phone.FIRE);
   Thread.sleep(1000);
   // A second later the credits still show, so the MIDlet has not ended yet.
   assertSame(FW.fw,MIDletBridge.getCurrentMIDlet());
   Phone.waitFor("the MIDlet to end",()->MIDletBridge.getCurrentMIDlet()!=FW.fw,15000);}
}
