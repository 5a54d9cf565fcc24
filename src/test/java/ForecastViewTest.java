/*
 * Builds forecast documents in the two layouts the views parse, stores a time in meteo0 and the
 * first document in meteo1, and opens each view from the forecast menu. The second view is opened
 * once while meteo2 is still absent, which must fall straight back to the menu, and is only then
 * given its document. stepThrough reads one pixel's colour to follow the arrows through the four
 * forecasts, checks that they stop at both ends, and checks that FIRE returns to the forecast
 * menu.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Jobs 4 and 5: with a stored forecast, each view opens from the forecast menu, RIGHT and LEFT
 * step through the four forecasts within 1..4 (the background follows each one's hour), FIRE
 * returns.
 */
public class ForecastViewTest
{  static final int NIGHT=0x1E1E50,MORNING=0xFAC878,DAY=0x78BEFA,EVENING=0xC86E5A;
   /**
    * One hour per forecast, in the order in which stepThrough expects the NIGHT, MORNING, DAY and
    * EVENING backgrounds.
    */
   static final int[] HOURS={3,9,15,21};

   // A GisMeteo informer: the city %XX-encoded in Windows-1251, four forecasts of 30 tokens.
   static String gisMeteo()
  {String s="<?xml version=\"1.0\" encoding=\"windows-1251\"?><MMWEATHER><REPORT type=\"frc3\">"
     +"<TOWN index=\"27612\" sname=\"%CC%EE%F1%EA%E2%E0\" latitude=\"56\" longitude=\"38\">";
   // Cloudiness, precipitation and wind direction all vary with i, so no two of the four forecasts
   // are alike.
   for(int i=0;i<4;i++)
   s+="<FORECAST day=\"12\" month=\"12\" year=\"2026\" hour=\""+HOURS[i]+"\" tod=\""+i+"\" predict=\"0\" weekday=\"7\">"
     +"<PHENOMENA cloudiness=\""+i+"\" precipitation=\""+(4+i)+"\" rpower=\"0\" spower=\"0\"/><PRESSURE max=\"750\" min=\"748\"/>"
     +"<TEMPERATURE max=\"-3\" min=\"-5\"/><WIND min=\"1\" max=\"3\" direction=\""+2*i+"\"/><RELWET max=\"90\" min=\"85\"/>"
     +"<HEAT min=\"-8\" max=\"-6\"/></FORECAST>";
   return s+"</TOWN></REPORT></MMWEATHER>";}

   // The MeteoNova layout: the city at token 11, four forecasts of 38 tokens from token 16.
   static String meteoNova()
  {String s="<?xml version=\"1.0\" encoding=\"UTF-8\"?><MMWEATHER><REPORT type=\"frc3\">"
     +"<TOWN index=\"27612\" sname=\"Moskva\" latitude=\"55.75\" longitude=\"37.62\" name=\"Москва\" utc=\"3\" tz=\"MSK\" country=\"RU\">";
   for(int i=0;i<4;i++)
   s+="<FORECAST day=\"13\" month=\"12\" year=\"2026\" hour=\""+HOURS[i]+"\" tod=\""+i+"\" predict=\"0\" weekday=\"1\" offset=\"0\">"
     +"<PHENOMENA cloudiness=\""+(3-i)+"\" precipitation=\""+(10-i)+"\" rpower=\"0\" spower=\"0\" gust=\"0\"/>"
     +"<PRESSURE max=\"752\" min=\"751\" unit=\"mm\"/><TEMPERATURE max=\"-1\" min=\"-2\" unit=\"C\"/>"
     +"<WIND min=\"2\" max=\"4\" direction=\""+(7-i)+"\" unit=\"ms\"/><RELWET max=\"80\" min=\"75\" unit=\"%\"/>"
     +"<HEAT max=\"-4\" min=\"-6\" unit=\"C\" type=\"feel\"/></FORECAST>";
   return s+"</TOWN></REPORT></MMWEATHER>";}

   // Waits for the background, then for the half second the view rests after drawing.
   static void background(int color) throws Exception
  {Phone.waitFor(Integer.toHexString(color),()->Phone.rgb(1,1)==color,3000);
   Thread.sleep(600);}



   /**
    * LEFT on the first forecast must keep NIGHT, so LEFT then RIGHT shows MORNING. RIGHT on the
    * fourth forecast must keep EVENING, so RIGHT then LEFT shows DAY.
    */
   static void stepThrough() throws Exception
  {background(NIGHT);
   Phone.press(Phone.LEFT,Phone.RIGHT);
   background(MORNING);
   Phone.press(Phone.RIGHT);
   background(DAY);
   Phone.press(Phone.RIGHT);
   background(EVENING);
   Phone.press(Phone.RIGHT,Phone.LEFT);
   background(DAY);
   Phone.press(Phone.FIRE);
   Phone.menu("Обновить Прогноз");}

   @Test public void bothViewsStepThroughFourForecasts() throws Exception
  {Phone.start();
   Phone.keep("meteo0","1_12_2026 в 10:05");
   Phone.keep("meteo1",gisMeteo());
   Phone.press(Phone.FIRE);
   Phone.menu("Обновить Прогноз");
   // After an update whose MeteoNova step failed, that view has nothing to show: back to the menu.
   Phone.press(Phone.DOWN,Phone.DOWN,Phone.FIRE);
   Phone.menu("Обновить Прогноз");
   Phone.keep("meteo2",meteoNova());
   // The menu comes back with its first item selected, so one DOWN reaches the meteo1 view and two
   // reach the meteo2 view that was empty before.
   Phone.press(Phone.DOWN,Phone.FIRE);
   stepThrough();
   Phone.press(Phone.DOWN,Phone.DOWN,Phone.FIRE);
   stepThrough();
   // After four visits there is still one menu1 frame, so each return resumed the menu instead of
   // nesting another call.
   assertEquals(1,Phone.calls("menu1"));}
}
