/*
 * Builds MIDP images from an HTTP download or from the bytes of a string. image_from_url sends a
 * GET with a User-Agent header and, only on status 200, reads the whole body into a byte array and
 * decodes it; any exception prints a stack trace and yields null.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Image;

class Lib_im {
    public static Image image_from_url(String url) {
        HttpConnection hc = null;
        DataInputStream dis = null;
        Image im = null;

        try {
            hc = (HttpConnection) Connector.open(url);
            hc.setRequestProperty("User-Agent", "MIDletPascal");

            int rc = hc.getResponseCode();
            if (rc == HttpConnection.HTTP_OK) {
                dis = ((InputConnection) hc).openDataInputStream();
                // getLength reports -1 when the server sends no length, which selects the
                // byte-by-byte branch below.
                int len = (int) ((ContentConnection) hc).getLength();
                byte[] image = null;
                if (len != -1) {
                    image = new byte[len];
                    // readFully blocks until len bytes arrive; a body shorter than len throws
                    // EOFException, caught below as null.
                    dis.readFully(image);
                } else // длина неизвестна
                {
                    ByteArrayOutputStream bStrm = new ByteArrayOutputStream();
                    int ch;
                    while ((ch = dis.read()) != -1) {
                        bStrm.write(ch);
                    }
                    image = bStrm.toByteArray();
                    bStrm.close();
                }
                // Bytes that are not a supported image format make createImage throw, which also
                // ends in null.
                im = Image.createImage(image, 0, image.length);

                return im;
            } else {
                // Any status other than 200 only logs the message and yields null.
                System.out.println("Code: " + hc.getResponseMessage());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream and the connection are closed on every path.
            try {
                if (dis != null) dis.close();
                if (hc != null) hc.close();
            } catch (Exception e) {
            }
        }
    }

    public static Image image_from_string(String s) {
        // The string is turned into bytes with the platform default encoding before decoding.
        byte[] b = s.getBytes();
        Image im = Image.createImage(b, 0, b.length);

        return im;
    }

}
