/*
 * Splits XML-like text into one flat static Vector of string tokens, which the other methods read
 * and edit by index. Inside each pair of angle brackets the text is split on spaces, giving the
 * tag name and each name="value" pair as separate tokens; the text between a closing and an
 * opening bracket becomes one token as it stands. Each parse call replaces the previous tokens.
 */
import java.util.Vector;

public class Lib_xml {
    private static Vector lines = new Vector();

    Lib_xml() {
    }

    /**
     * Drops every character with code 31 or below and keeps the rest in order.
     */
    public static String comb(String s) {
        StringBuffer c = new StringBuffer();
        int i = s.length();
        for (int j = 0; j < i; j++) {
            char q = s.charAt(j);
            if ((int) q > 31) {
                c.append(String.valueOf(q));
            }
        }
        return c.toString();
    }

    public static void clean() {
        lines.removeAllElements();
        System.gc();
    }

    public static int isparam(String s, int index) {
        // Returns 1 when the token at index begins with s, else 0.
        return ((String) (lines.elementAt(index))).startsWith(s) ? 1 : 0;
    }

    public static String getname(int index) {
        try {
            String a = (String) (lines.elementAt(index));
            // The name is the text before the first '='; a token without one throws and returns
            // "".
            return a.substring(0, a.indexOf("="));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getvalue(int index) {
        try {
            String a = (String) (lines.elementAt(index));
            int w = 1;
            if (a.endsWith("/")) w = 2;
            // Skips the '=' and opening quote and cuts the closing quote, plus a trailing '/':
            // x="1"/ gives 1.
            return a.substring(a.indexOf("=") + 2, a.length() - w);
        } catch (Exception e) {
            return "";
        }
    }

    public static int length() {
        return lines.size();
    }

    public static String get(int index) {
        return (String) (lines.elementAt(index));
    }

    public static void put(String s, int index) {
        lines.setElementAt(s, index);
    }

    public static void parse(String v)      // парсинг хмл. данный разбиваются на хмл теги, названия параметров и значения этих параметров
    {
        lines.removeAllElements();
        int k = v.length();
        StringBuffer l = new StringBuffer("");

        for (int i = 0; i < k; i++) {
            char q = v.charAt(i);
            // Control characters are skipped only here; those inside a tag or text run are kept.
            if ((int) q <= 31) continue;
            if (q == '<') {
                int j = i;
                l = new StringBuffer();
                do {
                    if (++j == k) break;
                    q = v.charAt(j);
                    if (q == '>') break;
                    l.append((char) q);
                } while (true);
                j++;
                if (l.length() > 0) {
                    String l_ = l.toString();
                    int k_ = l_.length();
                    StringBuffer b = new StringBuffer();
                    for (int b_ = 0; b_ < k_; b_++) {
                        char q_ = l_.charAt(b_);
                        // A space inside a quoted value also splits it, so x="a b" becomes the
                        // tokens x="a and b".
                        if (q_ == ' ') {
                            if (b.length() > 0) {
                                lines.addElement(b.toString());
                                b = new StringBuffer();
                            }
                        } else b.append(String.valueOf(q_));
                    }
                    if (b.length() > 0) {
                        lines.addElement(b.toString());
                        b = new StringBuffer();
                    }
                    l = new StringBuffer();
                }
                // j rests on the '>' so the branch below runs next and collects the text that
                // follows the tag.
                j--;
                i = j;
            }

            // Text between tags, even spaces alone, becomes a token; for <a x="1"/>hi the tokens
            // are a, x="1"/ and hi.
            if (q == '>') {
                int j = i;
                l = new StringBuffer();
                do {
                    if (++j == k) break;
                    q = v.charAt(j);
                    if (q == '<') {
                        // Stepping back before the '<' lets the outer loop's i++ land on it, so
                        // the next tag is parsed.
                        --j;
                        break;
                    }
                    l.append((char) q);
                } while (true);
                j++;
                if (l.length() > 0) {
                    lines.addElement(l.toString());
                    l = new StringBuffer();
                }
                j--;
                i = j;
            }
        }
        if (l.length() > 0) {
            lines.addElement(l.toString());
            l = new StringBuffer();
        }
    }

}
