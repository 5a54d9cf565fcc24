/*
 * Stand-in web server for the weather and map servers, which can't be reached here. It answers
 * requests sent to it as an HTTP proxy (absolute URLs) with the file FOLDER/HOST/PATH, and 404
 * where there is no such file. The MIDlet reaches it through the JVM's proxy setting
 * (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so the addresses in the code stay as written.
 *
 * Run: java stubs/WebStub.java PORT FOLDER
 */
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class WebStub
{  public static void main(String[] args) throws Exception
  {int port=Integer.parseInt(args[0]);
   Path folder=Paths.get(args[1]);
   HttpServer server=HttpServer.create(new InetSocketAddress("localhost",port),0);
   server.createContext("/",ex->
  {URI uri=ex.getRequestURI();
   Path file=folder.resolve(uri.getHost()+uri.getPath());
   if(uri.getHost()!=null&&Files.isRegularFile(file))
  {byte[] body=Files.readAllBytes(file);
   ex.sendResponseHeaders(200,body.length);
   try(OutputStream os=ex.getResponseBody()){os.write(body);}}
   else ex.sendResponseHeaders(404,-1);
   ex.close();});
   server.start();
   System.out.println("WebStub serving "+folder+" on port "+port);}
}
