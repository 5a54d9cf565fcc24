/**
 * Hex to decimal.
 */
public class Lib_hexdec
{  public static int hex2dec(String s)
  {return Integer.parseInt(s,16);}
}
