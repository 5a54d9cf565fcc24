/*
 * Reads files packed into one resource: at OFFSET there is a 2-byte little-endian count, then a
 * 4-byte little-endian length per file, then the file data back to back. openvault reads that
 * table into static state; loadtext, loadimage and loadsound each reopen the resource, skip to an
 * entry and read its bytes, XORed with a key when security has set one. security, if used, and
 * openvault must come before any loader.
 */
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Lib_vault {
    private static InputStream is;
    /**
     * FILES is the entry count, ADDR the header size, OFFSET where the vault starts in the
     * resource, and POS the next key byte to use.
     */
    private static int FILES, ADDR, SCROLL, LEN, POS, OFFSET;
    private static String VAULT;
    private static int[] ENTRY;
    private static Player p;
    private static byte[] KEY;

    public Lib_vault() {
        POS = 0;
        ADDR = 0;
        FILES = 0;
        SCROLL = 0;
        VAULT = "";
        p = null;
        KEY = null;
    }

    public static String win2utf(String s) {
        StringBuffer c = new StringBuffer();
        int i = s.length();
        for (int j = 0; j < i; j++) {
            int k = s.charAt(j);
            if (k > 0x7F) k += 0x450;
            c.append(String.valueOf((char) k));
        }
        return c.toString();
    }

    public static String ansi2utf(String s) {
        StringBuffer c = new StringBuffer();
        int i = s.length();
        for (int j = 0; j < i; j++) {
            int k = s.charAt(j);
            if (k > 0x7F) k = (k & 0xFF) + 0x410 - 0xC0;
            c.append(String.valueOf((char) k));
        }
        return c.toString();
    }

    /**
     * With no key the byte is returned as read; a failed read leaves 0.
     */
    private static byte readbyte() {
        byte[] buff = {0};
        if (KEY == null || KEY.length == 0) {
            try {
                is.read(buff, 0, 1);
            } catch (Exception ignore) {
            }
            return buff[0];
        }

        try {
            is.read(buff, 0, 1);
            // Each key byte is shifted by SCROLL as it is used; KEY itself stays as set.
            buff[0] ^= (byte) (KEY[POS] << SCROLL);
            POS++;
            if (POS == KEY.length) POS = 0;
        } catch (Exception ignore) {
        }
        return buff[0];
    }

    /**
     * Gives the unsigned value, so -1 becomes 255.
     */
    private static int ub(byte b) {
        if (b >= 0) return b;
        return b + 256;
    }

    private static void open(int offset) {
        try {
            // The slash is added once here, so the loaders can reuse VAULT as an absolute resource
            // path.
            VAULT = "/" + VAULT;
            OFFSET = offset;
            is = FW.fw.getClass().getResourceAsStream(VAULT);
            is.skip(OFFSET);
            byte[] buff = {0, 0, 0, 0};
            // The header is read straight from the stream, so it is never XORed.
            is.read(buff, 0, 2);
            FILES = ub(buff[0]) | ub(buff[1]) << 8;
            // Header size: 3 files give 3 * 4 + 2 = 14 bytes.
            ADDR = FILES * 4 + 2;
            ENTRY = new int[FILES];
            for (int A = 0; A < FILES; A++) {
                is.read(buff, 0, 4);
                ENTRY[A] = ub(buff[0]) | ub(buff[1]) << 8 | ub(buff[2]) << 16 | ub(buff[3]) << 24;
            }
        } catch (Exception e) {
        } finally {
            close();
        }
    }

    private static void close() {
        try {
            is.close();
        } catch (Exception ignore) {
        }
    }

    /**
     * Sums the lengths of earlier entries: with lengths 10, 20 and 30, index 2 starts 30 bytes
     * past the header.
     */
    private static int offset(int index) {
        int o = 0;
        for (int A = 0; A < index; A++) o += ENTRY[A];
        return o;
    }

    public static void security(String key, int scroll) {
        // The key bytes come from the platform default encoding; POS is not reset here but by each
        // loader.
        KEY = key.getBytes();
        SCROLL = scroll;
    }

    public static void openvault(String pathres, int offset) {
        VAULT = pathres;
        open(offset);
    }

    public static String loadtext(int index, int win) {
        is = FW.fw.getClass().getResourceAsStream(VAULT);
        StringBuffer text1 = new StringBuffer();
        // Loaders reset POS, so each entry is XORed starting from the first key byte.
        POS = 0;
        try {
            is.skip(OFFSET + ADDR + offset(index));
            LEN = ENTRY[index];
            for (int i = 0; i < LEN; i++) {
                // The cast sign-extends the byte: bytes at or above 0x80 become chars from 0xFF80
                // up, which both converters take.
                char c = (char) readbyte();
                text1.append(c);
            }
        } catch (Exception e) {
        } finally {
            close();
        }
        String result = "";
        // win 1 selects win2utf, 2 selects ansi2utf, and anything else returns the text unchanged;
        // after an exception the text read so far is still converted.
        switch (win) {
            case 1: {
                return win2utf(text1.toString());
            }
            case 2: {
                return ansi2utf(text1.toString());
            }
            default: {
                return text1.toString();
            }
        }
    }

    public static Image loadimage(int index) {
        POS = 0;
        is = FW.fw.getClass().getResourceAsStream(VAULT);
        try {
            is.skip(OFFSET + ADDR + offset(index));
            LEN = ENTRY[index];
            byte[] d = new byte[LEN];
            for (int A = 0; A < LEN; A++) {
                d[A] = readbyte();
            }
            // Any failure, including a bad index or undecodable data, returns null.
            return Image.createImage(d, 0, LEN);
        } catch (Exception e) {
            return null;
        } finally {
            close();
        }
    }

    public static void loadsound(int index, String type, int loop) {
        POS = 0;
        is = FW.fw.getClass().getResourceAsStream(VAULT);
        try {
            is.skip(OFFSET + ADDR + offset(index));
            LEN = ENTRY[index];
            byte[] d = new byte[LEN];
            for (int A = 0; A < LEN; A++) {
                d[A] = readbyte();
            }
            // The player is realized and prefetched here so that playsound only needs to call
            // start; a new load closes the previous player first.
            if (p != null) p.close();
            // type is the content type handed to Manager.createPlayer.
            p = Manager.createPlayer(new ByteArrayInputStream(d), type);
            p.realize();
            p.prefetch();
            p.setLoopCount(loop);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        } finally {
            close();
        }
    }

    public static void playsound() {
        try {
            // With no loaded player the exception is swallowed, so the call does nothing.
            p.start();
        } catch (Exception e) {
        }
    }

    public static void stopsound() {
        try {
            p.stop();
        } catch (Exception e) {
        }
    }
}
