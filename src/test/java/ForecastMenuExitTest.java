import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Job 10: the forecast menu's "Выход " ends the MIDlet at once.
 */
public class ForecastMenuExitTest
{  @Test public void exitEndsTheMidlet() throws Exception
  {Phone.start();
   Phone.keep("meteo0","1_12_2026 в 10:05");
   Phone.press(Phone.FIRE);
   Phone.menu("Обновить Прогноз");
   // Four downs from Обновить Прогноз select its "Выход ".
   Phone.press(Phone.DOWN,Phone.DOWN,Phone.DOWN,Phone.DOWN);
   // The MIDlet ends while the key is down, so no release follows.
   Phone.display().keyPressed(Phone.FIRE);
   // Three seconds, since this exit ends at once, unlike the main menu's.
   Phone.waitFor("the MIDlet to end",()->MIDletBridge.getCurrentMIDlet()!=FW.fw,3000);}
}
