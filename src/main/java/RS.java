import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Record store helpers.
 */
public class RS
{  public static RecordStore j(String name) throws RecordStoreException
  {return RecordStore.openRecordStore(name,true);}

   /**
    * Close before L(name): a store that is still open is not deleted, and that error is dropped.
    */
   public static void L(RecordStore rs) throws RecordStoreException
  {rs.closeRecordStore();}

   // Deletes the store, so the next value added to it becomes record 1.
   public static void L(String name)
  {try{RecordStore.deleteRecordStore(name);}
   catch(RecordStoreException e){}}
}
