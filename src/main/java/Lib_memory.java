/**
 * The runtime's memory in bytes.
 */
public class Lib_memory
{  public static int total()
  {return (int)Runtime.getRuntime().totalMemory();}

   /**
    * Both values are cast to int and would wrap past 2 GB.
    */
   public static int free()
  {return (int)Runtime.getRuntime().freeMemory();}
}
