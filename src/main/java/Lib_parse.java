/*
 * Splits a string at each delimiter into fields kept in one shared list; each call to line
 * replaces them, and get reads field i.
 */
import java.util.Vector;

/**
 * Splits a line into fields.
 */
public class Lib_parse
{  private static Vector fields=new Vector();

   public static void line(String s,String delimiter)
  {fields.removeAllElements();
   int start=0,end;
   while((end=s.indexOf(delimiter,start))!=-1)
  {fields.addElement(s.substring(start,end));
   start=end+delimiter.length();}
   // The text after the last delimiter is always added, so "a,,b" gives three fields and an empty
   // string gives one.
   fields.addElement(s.substring(start));}

   public static String get(int i)
  {return (String)fields.elementAt(i);}
}
