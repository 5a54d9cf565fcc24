/*
 * Types a city code digit by digit and checks three things: select with three digits stores
 * nothing, the right soft key removes a digit, and select with a longer code stores it as record 1
 * of meteo.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Job 8: Настройки -> Ввод кода Города: digit keys type, the right soft key deletes, select keeps
 * a code of four or more digits as record 1 of "meteo".
 */
public class CodeEntryTest
{  @Test public void typedCodeIsKeptOnSelect() throws Exception
  {Phone.start();
   Phone.press(Phone.DOWN,Phone.DOWN,Phone.FIRE);
   Phone.menu("Список Городов");
   Phone.press(Phone.DOWN,Phone.FIRE);
   Phone.waitFor("the code entry",()->"K".equals(menu.code),3000);
   type("276");
   Phone.press(Phone.FIRE);
   // The code keeps its typed digits after the rejected select, so typing continues from K276.
   assertEquals("K276",menu.code);
   assertNull(Phone.record1("meteo"));
   type("13");
   Phone.press(Phone.SOFT_RIGHT);
   type("29");
   assertEquals("K27612",menu.code);
   Phone.press(Phone.FIRE);
   Phone.waitFor("the code",()->"27612".equals(Phone.record1("meteo")),3000);}

   /**
    * Each character is passed as the key code itself, since MIDP gives the number keys the codes
    * of their digit characters.
    */
   static void type(String digits) throws Exception
  {for(int i=0;i<digits.length();i++)Phone.press(digits.charAt(i));}

}
