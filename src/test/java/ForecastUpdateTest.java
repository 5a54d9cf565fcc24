/*
 * Stores a city code in meteo and an update time in meteo0, then checks that the forecast menu
 * puts that time in menu.s. It runs the update and waits for the connection-failure window, then
 * checks that no forecast reached meteo1. Finally it checks that the menu was resumed rather than
 * entered by a second menu1 call.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Jobs 2 and 3: the forecast menu shows the last update time; "Обновить Прогноз" ends on the
 * connection message, since the GisMeteo address stays in the vault, and keeps nothing.
 */
public class ForecastUpdateTest
{  @Test public void updateEndsOnTheConnectionMessage() throws Exception
  {Phone.start();
   int[] message=Phone.message("Не могу открыть соединение с сервером. Проверьте настройки доступа к сети Интернет и настройки брендмауэра. ");
   Phone.keep("meteo","27612");
   Phone.keep("meteo0","1_12_2026 в 10:05");
   Phone.press(Phone.FIRE);
   Phone.menu("Обновить Прогноз");
   assertEquals("1_12_2026 в 10:05",menu.s);
   Phone.press(Phone.FIRE);
   Phone.waitFor("the message",()->Phone.shows(message),3000);
   assertNull(Phone.record1("meteo1"));
   Phone.press('0');
   Phone.menu("Обновить Прогноз");
   assertEquals(1,Phone.calls("menu1"));}
}
