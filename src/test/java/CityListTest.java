/*
 * Picks a city through the settings menu and waits until its code is stored as record 1 of meteo.
 * It then returns to the city list and checks that picking a region alone leaves the stored code
 * unchanged. Only after a second city is chosen does the new code replace it.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Job 7: Настройки -> Список Городов -> a region -> a city keeps the city's code as record 1 of
 * "meteo", and a later pick replaces it.
 */
public class CityListTest
{  @Test public void pickedCityCodeIsKeptAsRecord1() throws Exception
  {Phone.start();
   Phone.press(Phone.DOWN,Phone.DOWN,Phone.FIRE);
   Phone.menu("Список Городов");
   Phone.press(Phone.FIRE);
   Phone.menu("Центральная Россия");
   Phone.press(Phone.FIRE);
   Phone.menu("Москва");
   Phone.press(Phone.FIRE);
   // The store is polled for up to three seconds rather than read straight after the press.
   Phone.waitFor("the code",()->"27612".equals(Phone.record1("meteo")),3000);
   // The update that follows waits for a key; '0' is no game action, so the settings loop
   // ignores it.
   Phone.press('0');
   Phone.menu("Список Городов");
   // A count of one means that leaving the city list did not stack a second menu2 call on top of
   // the first.
   assertEquals(1,Phone.calls("menu2"));
   Phone.press(Phone.FIRE);
   Phone.menu("Центральная Россия");
   Phone.press(Phone.DOWN);
   // A press held as long as a user's picks the region only, not its first city too.
   Phone.hold(Phone.FIRE,200);
   Phone.menu("Санкт-Петербург");
   // The half second gives any write caused by the region pick time to land before record 1 is
   // checked to still hold the first code.
   Thread.sleep(500);
   assertEquals("27612",Phone.record1("meteo"));
   Phone.press(Phone.DOWN);
   assertEquals("Псков",Lib_menu32.selecteditem());
   Phone.press(Phone.FIRE);
   Phone.waitFor("the new code",()->"26258".equals(Phone.record1("meteo")),3000);}

}
