import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Strings kept as UTF-8 records.
 */
public class Lib_rms
{  // Non-zero when record i exists.
   /**
    * Any RecordStoreException counts as no record.
    */
   public static int isnotempty(RecordStore rs,int i)
  {try{rs.getRecordSize(i);return -1;}
   catch(RecordStoreException e){return 0;}}

   /**
    * Throws when record i does not exist; check isnotempty first.
    */
   public static String loadstring(RecordStore rs,int i) throws Exception
  {return new String(rs.getRecord(i),"UTF-8");}

   // Appends s and returns the new record's id.
   public static int addstring(RecordStore rs,String s) throws Exception
  {byte[] b=s.getBytes("UTF-8");
   return rs.addRecord(b,0,b.length);}
}
