/*
 * Runs one static, single-instance menu whose items live in three parallel Vectors that share
 * indexes. init must run first, since it creates the Vectors and sizes the window. setmenuwindow
 * keeps a copy of M.I under the window so hidemenu can erase the menu. drawmenu paints the visible
 * rows starting at item top with the cursor on row crs, and it primes the state that scroll then
 * uses on each repeated call to slide a too-wide selected label back and forth. sensorclick and
 * sensorstate turn taps into a second-tap-on-same-row signal.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Lib_menu32 {
    // x, y menu window
    // w, h menu window
    // hgt item height
    // offset
    private static int crs, mx, my, mw, mh, top, offset, lines, f1, f2, hgt, sc, scw, iw, ih, align;
    /**
     * Names, images and values; every add, change and remove touches the same index in each.
     */
    private static Vector vr, im, val;
    private static Image spacer, cursor, bkg, left, right, center;
    /**
     * State for scroll: phase is the step of +1 or -1, ssx the current shift, ssf how far the text
     * overflows, ssxx and ssyy the text origin, and sstimer the time a pause began.
     */
    private static int phase, ssx, ssf, ssxx, ssyy, sstimer;
    private static String sstext;
    private static boolean sspaused;

    public static void init() {
        vr = new Vector();
        im = new Vector();
        val = new Vector();
        offset = 3;
        crs = 0;
        top = 0;
        iw = 0;
        ih = 0;
        f1 = 0;
        f2 = 0;
        sc = 0;
        align = 0;
        scw = -1;
        // Defaults to the full width and height of FW.CD; a later setmenuwindow call replaces it.
        setmenuwindow(0, 0, FW.CD.getWidth(), FW.CD.getHeight());
        hgt = Lib_font32.textheight();
        // A transparent 1x1 image fills in for the spacer and cursor until real ones are set.
        spacer = cursor = Image.createRGBImage(new int[1], 1, 1, true);
    }

    public static void setmenuwindow(int x, int y, int w, int h) {
        mx = x;
        my = y;
        mh = h;
        mw = w;
        // The copy is taken now, so later drawing under the window is not seen by hidemenu until
        // this is called again.
        bkg = Image.createImage(mw, mh);
        bkg.getGraphics().drawImage(M.I, -mx, -my, Graphics.TOP | Graphics.LEFT);
    }

    public static void additem(Image image, String name) {
        additem2(image, name, "");
    }

    /**
     * Adding a tall image raises hgt for every row, for example from 16 to 24 for a 24-pixel
     * image.
     */
    public static void additem2(Image image, String name, String value) {
        im.addElement(image);
        val.addElement(value);
        if (iw < image.getWidth()) iw = image.getWidth();
        if (image.getHeight() > hgt) hgt = image.getHeight();
        if (image.getHeight() > ih) ih = image.getHeight();
        vr.addElement(name);
    }

    public static Image none() {
        return spacer;
    }

    public static void loadcursor(Image image) {
        cursor = image;
    }

    public static void setoffset(int value) {
        offset = value;
    }

    public static void menufonts(int font_normal, int font_selected) {
        f1 = font_normal;
        f2 = font_selected;
    }

    public static void drawmenu() {
        // Text starts after the image column: with offset 3 and iw 16, spacing is 3 + 16 + 3 = 22.
        int spacing = offset;
        // Centres text in the row: hgt 24 and text height 16 give f = 4.
        int f = (hgt - Lib_font32.textheight()) / 2;
        int align_horizontal_x_offset = 0;
        if (iw != 0) spacing += iw + offset;
        // lines is also read by cursordown and sensorclick, so they act on the row count from the
        // last draw.
        lines = mh / hgt;
        if (vr.size() < lines) lines = vr.size();
        // Erasing first lets rows and cursor be redrawn over a clean background.
        hidemenu();
        drim(cursor, mx, my + crs * hgt);           // курсор
        int g = (hgt - ih) / 2;
        for (int n = 0; n < lines; n++) {
            if (align != 0)                         // align текста
            {
                Lib_font32.font(n == crs ? f2 : f1);
                int _w = ((Image) im.elementAt(n + top)).getWidth();
                _w += Lib_font32.textwidth(((String) vr.elementAt(n + top)).trim()) + offset;
                // Centres image plus text within the window width, clamped at 0 when they are
                // wider.
                align_horizontal_x_offset = (mw - _w) / 2;
                if (align_horizontal_x_offset < 0) align_horizontal_x_offset = 0;
            }
            drim((Image) im.elementAt(n + top), align_horizontal_x_offset + mx + offset, my + n * hgt + g);
            if (n == crs) {
                Lib_font32.font(f2);
                sstext = (String) vr.elementAt(n + top);
                // These strips are copied from M.I after the cursor and image are drawn but before
                // this row's text, so scroll can restore the background and mask the edges.
                left = getim(mx, my + crs * hgt, ((Image) im.elementAt(n + top)).getWidth() + 2 * offset, cursor.getHeight());
                right = getim(mx + mw - 4, my + crs * hgt, 4, cursor.getHeight());
                center = getim(mx, my + crs * hgt, mw, cursor.getHeight());
                phase = -1;
                // Overflow width: text 200, mw 176, iw 16, offset 3 gives 200 - 176 + 16 + 6 + 10
                // = 56, and only a positive value scrolls.
                ssf = Lib_font32.textwidth(sstext) - mw + iw + 2 * offset + 10;
                sstimer = (int) System.currentTimeMillis();
                ssyy = my + crs * hgt + f;
                ssx = 0;
                ssxx = align_horizontal_x_offset + mx + spacing + 2;
                // Starting paused holds the text still for about 3 seconds before it moves.
                sspaused = true;
            } else Lib_font32.font(f1);
            Lib_font32.drawstring((String) vr.elementAt(n + top), align_horizontal_x_offset + mx + spacing, my + n * hgt + f);
        }
    }

    private static void drim(Image image, int x, int y) {
        try {
            M.G.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        } catch (Exception e) {
        }
    }

    private static Image getim(int x, int y, int w, int h) {
        Image empty = null;
        Image part = Image.createImage(w, h);
        part.getGraphics().drawImage(M.I, -x, -y, Graphics.TOP | Graphics.LEFT);
        return part;
    }

    /**
     * Each call while not paused redraws the row one pixel further, then covers both edges with
     * the saved strips so text outside the text area is hidden.
     */
    public static void scroll() {
        if (ssf > 0 && !sspaused) {
            drim(center, mx, my + crs * hgt);
            Lib_font32.font(f2);
            Lib_font32.drawstring(sstext, ssxx + ssx, ssyy);
            Lib_font32.font(f1);
            drim(left, mx, my + crs * hgt);
            drim(right, mx + mw - 4, my + crs * hgt);
            ssx += phase;

            // Reverses and pauses at both ends: with ssf 56, ssx runs from 0 to -56, waits, then
            // returns to 0 and waits again.
            if (!(ssx != 0 && -ssx != ssf)) {
                sspaused = true;
                phase = -phase;
                sstimer = (int) System.currentTimeMillis();
            }
            M.T.repaint(mx, my + crs * hgt, mw, cursor.getHeight());
            M.T.serviceRepaints();

        }
        if (sspaused) {
            if ((int) System.currentTimeMillis() - sstimer > 3000) sspaused = false;
        }
    }

    public static void hidemenu() {
        drim(bkg, mx, my);
    }

    public static void cursorup() {
        // Key moves set scw to -1, so a pending tap no longer counts as a second tap.
        scw = -1;
        if (crs > 0) crs--;
        else if (top > 0) top--;
    }

    public static void cursordown() {
        scw = -1;
        // Stops at the last item; otherwise the cursor moves until the last shown row, then the
        // list shifts.
        if (top + crs >= vr.size() - 1) return;
        if (crs < lines - 1) crs++;
        else top++;
    }

    public static int selected() {
        return crs + top;
    }

    public static String selecteditem() {
        return (String) vr.elementAt(crs + top);
    }

    public static String selectedvalue() {
        return (String) val.elementAt(crs + top);
    }

    /**
     * Indexes here are absolute list positions, not screen rows.
     */
    public static void changestring(String s, int i) {
        vr.setElementAt(s, i);
    }

    public static void changevalue(String s, int i) {
        val.setElementAt(s, i);
    }

    /**
     * Like additem2, a larger image grows iw, hgt and ih for all rows.
     */
    public static void changeimage(Image image, int i) {
        if (iw < image.getWidth()) iw = image.getWidth();
        if (image.getHeight() > hgt) hgt = image.getHeight();
        if (image.getHeight() > ih) ih = image.getHeight();
        im.setElementAt(image, i);
    }

    public static void removeitem(int i) {
        vr.removeElementAt(i);
        im.removeElementAt(i);
        val.removeElementAt(i);
        // Keeps the shown rows and the cursor inside the shorter list.
        if (top > 0 && top + lines > vr.size()) top--;
        if (crs > 0 && crs + top >= vr.size()) crs--;
    }

    public static int getcursor() {
        return crs;
    }

    public static void setcursor(int i) {
        // An index within the first screen shows that screen and moves the cursor; anything
        // further sets top so the target stays visible, clamped to the list end.
        if (i < mh / hgt) {
            top = 0;
            crs = i;
        } else if (i < vr.size()) {
            top = i;
            // With 10 rows per screen, 25 items and i = 20: top becomes 20, 30 > 24 clamps it to
            // 15, and crs = 5; an i beyond the list changes nothing.
            if (top + (mh / hgt) > vr.size() - 1) top = vr.size() - (mh / hgt);
            crs = i - top;
        }
    }

    /**
     * Every pixel gets the same colour; alpha is processed, so a partly transparent colour lets
     * the row show through.
     */
    public static Image createcursor(int w, int h, int color)       // 0xAARRGGBB
    {
        int[] cursor1 = new int[w * h];
        for (int n = 0; n < cursor1.length; n++) {
            cursor1[n] = color;
        }
        return Image.createRGBImage(cursor1, w, h, true);
    }

    public static void itemheight(int h) {
        hgt = h;
        // An h of 0 makes this division throw ArithmeticException.
        lines = mh / hgt;
    }

    public static void setalign(int a) {
        // Any nonzero value turns on centring in drawmenu.
        align = a;
    }

    public static void sensorclick(int x, int y) {
        // Taps outside the window or below the shown rows are ignored; otherwise the row is picked
        // from the y position relative to the top of the window, without adding top.
        if (x < mx || x > mx + mw || y < my || y > my + mh || (y - my) / hgt >= lines) return;
        // scw keeps the previously tapped row, so sensorstate can compare it with the new one.
        scw = sc;
        crs = sc = (y - my) / hgt;

    }

    /**
     * Returns 1 only when the last tap hit the same row as the tap before; it then sets scw to -1,
     * so the next call returns 0 until another matching tap.
     */
    public static int sensorstate() {
        int i = 1;
        if (scw != sc) i = 0;
        if (i == 1) scw = -1;
        return i;
    }
}
