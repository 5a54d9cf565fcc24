import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * One HTTP request at a time.
 */
public class H
{  private HttpConnection hc;

   // -1 when the connection is opened, 0 when it is not.
   public int L(String url)
  {try{hc=(HttpConnection)Connector.open(url);return -1;}
   catch(Exception e){hc=null;return 0;}}

   /**
    * These calls need the connection L(url) opened; after it returned 0, hc is null.
    */
   public void c(String method) throws IOException
  {hc.setRequestMethod(method);}

   public void L(String name,String value) throws IOException
  {hc.setRequestProperty(name,value);}

   // Sends the request and returns the status, -1 with no link to the server.
   public int o()
  {try{return hc.getResponseCode();}
   catch(IOException e){return -1;}}

   /**
    * Reads the whole body into memory and decodes it as UTF-8 whatever charset the server names.
    */
   public String j() throws IOException
  {InputStream is=hc.openInputStream();
   ByteArrayOutputStream b=new ByteArrayOutputStream();
   byte[] buf=new byte[1024];
   int n;
   while((n=is.read(buf))!=-1)b.write(buf,0,n);
   is.close();
   return new String(b.toByteArray(),"UTF-8");}

   /**
    * Errors are dropped, so c() may follow a failed open or request.
    */
   public void c()
  {try{hc.close();}
   catch(Exception e){}}
}
