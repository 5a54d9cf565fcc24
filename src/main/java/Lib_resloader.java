import java.io.InputStream;

public class Lib_resloader {
    private static InputStream is;

    public static String win2utf(String s) {
        StringBuffer c = new StringBuffer();
        int i = s.length();
        for (int j = 0; j < i; j++) {
            int ch = s.charAt(j);
            // Bytes from 0x80 up arrive sign-extended (0xFF80 and up): adding 0x450 wraps the
            // letters 0xC0..0xFF round into the Unicode block; ansi2utf below takes the byte
            // sign-extended or not and shifts it by 0x410 - 0xC0.
            if (ch > 0x7F) ch += 0x450;
            c.append(String.valueOf((char) ch));
        }
        return c.toString();
    }

    public static String ansi2utf(String s) {
        StringBuffer c = new StringBuffer();
        int i = s.length();
        for (int j = 0; j < i; j++) {
            int ch = s.charAt(j);
            if (ch > 0x7F) ch = (ch & 0xFF) + 0x410 - 0xC0;
            c.append(String.valueOf((char) ch));
        }
        return c.toString();
    }

    public static String readline() {
        boolean b = false;
        StringBuffer c = new StringBuffer();
        try {
            byte[] buff = {0, 0};
            for (; ; ) {
                // The end of the stream ends the line; after a first text byte has been seen, a
                // newline or carriage return ends it too.
                if (is.read(buff, 0, 1) < 0) break;
                if (buff[0] == 10 || buff[0] == 13) {
                    // Leading CR and LF are skipped, so blank lines are never returned and CRLF
                    // counts as a single break.
                    if (b) break;
                } else {
                    b = true;
                    c.append((char) buff[0]);
                }
            }
        } catch (Exception ee) {
            return c.toString();
        }
        // Runs after each line is read.
        System.gc();
        return c.toString();
    }

    public static String readbyte() {
        StringBuffer c = new StringBuffer();
        try {
            byte[] buff = {0, 0};
            is.read(buff, 0, 1);
            c.append((char) buff[0]);
        } catch (Exception ee) {
        }
        return c.toString();
    }

    public static void openres(String pathres) {
        try {
            is = FW.fw.getClass().getResourceAsStream("/" + pathres);
        } catch (Exception e) {
        }
    }

    public static void closeres() {
        try {
            is.close();
        } catch (Exception e) {
        }
    }

    public static String loadtext(String pathres) {
        StringBuffer text1 = new StringBuffer();
        try {
            is = FW.fw.getClass().getResourceAsStream("/" + pathres);
            for (; ; ) {
                StringBuffer str = new StringBuffer();
                str.append(readline());
                // "###" marks the end of the text and "#" marks an empty line; each line is
                // followed by " \n". readline returns no blank lines, so an empty one is the end
                // of the stream, or no stream at all.
                if (str.toString().equals("###") || str.length() == 0) {
                    is.close();
                    break;
                } else if (str.toString().equals("#")) text1.append(" \n");
                else {
                    text1.append(win2utf(str.toString()));
                    text1.append(" \n");
                }
            }
        } catch (Exception e) {
        }

        // The trailing space is appended on both the normal path and the error path.
        text1.append(" ");
        return text1.toString();
    }

    public static String readlinesblock(String pathres, int flines, int clines, int win) {
        StringBuffer text1 = new StringBuffer();
        try {
            is = FW.fw.getClass().getResourceAsStream("/" + pathres);
            // Skips flines lines before collecting up to clines lines; win picks the conversion: 1
            // for win2utf, 2 for ansi2utf, anything else leaves the text unconverted.
            for (int i = 0; i < flines; i++) readline();
            for (int i = 0; i < clines; i++) {
                StringBuffer str = new StringBuffer();
                str.append(readline());
                if (str.toString().equals("###") || str.length() == 0) break;
                else if (str.toString().equals("#")) text1.append(" \n");
                else {
                    switch (win) {
                        case 1: {
                            text1.append(win2utf(str.toString()));
                            break;
                        }
                        case 2: {
                            text1.append(ansi2utf(str.toString()));
                            break;
                        }
                        default: {
                            text1.append(str.toString());
                            break;
                        }
                    }
                    text1.append(" \n");
                }
            }
            is.close();
        } catch (Exception e) {
        }
        text1.append(" ");
        return text1.toString();
    }
}
