/**
 * Frees memory.
 */
public class Lib_memclean
{  public static void clean()
  {System.gc();}
}
