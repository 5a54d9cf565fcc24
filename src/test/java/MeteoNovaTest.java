import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Job 3, the MeteoNova step (menu.prognoz1) against the stand-in web server: the body and the time
 * are kept and the forecast menu shows the time; a 404 and a missing server keep nothing.
 */
public class MeteoNovaTest
{  static final String DOC="<?xml version=\"1.0\" encoding=\"UTF-8\"?><data><city name=\"Москва\"/></data>";

   @Test public void bodyAndTimeAreKeptThenErrorsKeepNothing() throws Exception
  {File web=Files.createTempDirectory("web").toFile();
   File xml=new File(web,"www.meteonova.ru/xml/27612.xml");
   xml.getParentFile().mkdirs();
   // Served with newlines between tags; record 1 equal to DOC shows they are removed before
   // keeping.
   Files.write(xml.toPath(),(DOC.replace("><",">\n<")).getBytes("UTF-8"));
   Phone.proxy(web);
   Phone.start();
   int[] error=Phone.message("Ошибка 404");
   int[] noLink=Phone.message("Нет связи с сервером. Попробуйте повторить запрос позже. ");
   Phone.keep("meteo","27612");
   // prognoz1 runs on its own thread, as from a menu; the test then waits for the forecast menu.
   Phone.inThread(menu::prognoz1);
   Phone.menu("Обновить Прогноз");
   assertEquals(DOC,Phone.record1("meteo2"));
   String time=Phone.record1("meteo0");
   // Day and month have one or two digits; an hour below 10 has a leading space.
   assertTrue(time,time.matches("\\d{1,2}_\\d{1,2}_\\d{4} в [ 12]\\d:\\d\\d"));
   assertEquals(time,menu.s);

   // Deleting both stores lets the checks below see that the failed runs keep nothing.
   RS.L("meteo0");
   RS.L("meteo2");
   // Without the file, WebStub answers 404.
   xml.delete();
   Phone.inThread(menu::prognoz1);
   Phone.waitFor("the error",()->Phone.shows(error),5000);
   assertNull(Phone.record1("meteo2"));
   assertNull(Phone.record1("meteo0"));
   Phone.press('0');

   // Nothing listens on port 1, so the request finds no server.
   System.setProperty("http.proxyPort","1");
   Phone.inThread(menu::prognoz1);
   Phone.waitFor("no link",()->Phone.shows(noLink),10000);
   assertNull(Phone.record1("meteo2"));}
}
