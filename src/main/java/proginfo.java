/*
 * Shows a four-day weather forecast screen and waits for keys to page through it. prognozinfo
 * reads record 1 of store "meteo1" and prognozinfo1 reads record 1 of "meteo2". Each parses the
 * stored text with Lib_xml and copies values at fixed indexes into four R_201 records. Each then
 * loops: it redraws the chosen day (background by hour, weather and wind icons, Lib_font32 text)
 * and polls for LEFT, RIGHT or FIRE. The static blocks load the images, weekday names, fonts and
 * screen size that the drawing relies on. The static scratch fields (b, c, i, l, t, sc, rs) are
 * shared by decodetext and both screens, so these calls must not overlap.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class proginfo
{
// GLOBANI
public static Image fon1;
/**
 * Backgrounds chosen by forecast hour: fon1 for 4–10, fon2 for 11–16, fon3 for 17–22, fon4 for any
 * other hour.
 */
public static Image fon2;
public static Image fon3;
public static Image fon4;
/**
 * Game action of the last key read; 0 when no key code was available.
 */
public static int    key;
/**
 * Drawn beside the pressure block.
 */
public static Image im1;
/**
 * Drawn beside the humidity block.
 */
public static Image im2;
/**
 * Drawn under the wind direction arrow.
 */
public static Image im3;
/**
 * Raw key code taken from M.KC before it is mapped to a game action.
 */
public static int    key2;
/**
 * Screen width and height, taken once at class load; every drawing position is computed from them.
 */
public static int    wi;
public static int hi;
public static String[] w;
// Konec



public proginfo()
  {
  }

/**
 * Decodes %XX escapes and '+' into text, and returns a string that always starts with the space t
 * is seeded with.
 */
public static String decodetext(String text)
  throws Exception
  {
  l = text.length();
  i = 0;
  t = " ";
  while (i < l)
    {
    c = S.gc(text,i);
    // A '%' consumes three characters: the two hex digits are joined in b and converted by
    // Lib_hexdec.hex2dec. For example, if "C0" yields 192, the output char is 192+848 = 1040
    // (U+0410). So "%C0+X" becomes " А X".
    if (c == '%')
      {
      b = new String("");
      b = b+(char)S.gc(text,i+1);
      b = b+(char)S.gc(text,i+2);
      sc = Lib_hexdec.hex2dec(b);
      // shifts a Windows-1251 letter code into the Unicode Cyrillic block
      t = t+(char)(sc+848);
      i += 3;
      }
    else
      {
      // '+' stands for a space, as in form encoding; all other characters are copied unchanged.
      if (c == '+') c = ' ';
      t = t+(char)c;
      i++;
      }
    }
  return new String(t);
  }


public static void prognozinfo() throws Exception
  {
  int       n;
  int       i;
  String      t1;
  String      t2;  
  R_201[] recs;
  
  // One record per forecast day, shown as day 1 to 4 on screen.
  recs = new R_201[4];
  
  for(M.IC[0]=0; M.IC[0]<=3; M.IC[0]++)
  recs[M.IC[0]] = new R_201();
  
  t1 = new String();
    
  t2 = new String();
       
  int num = 1; 
  // Record 1 of "meteo1" holds the whole forecast text; the finally block closes the store even if
  // loading throws.
  rs = RS.j("meteo1");
  try{
  t1 = Lib_rms.loadstring(rs,num);
  t2 = new String(t1);
  }finally{
  RS.L(rs);}

  Lib_memclean.clean();
  // After parsing, fields are read by position through Lib_xml.getvalue, so the offsets below
  // depend on the exact layout of the stored text.
  Lib_xml.parse(t2);
  
  t1 = new String("");
  
  // Only the first record gets the city; every day's screen draws recs[0].city.
  recs[0-0].city = Lib_xml.getvalue(8);
  for (i = 0; 3 >= i; i++)
  {
  // Each day occupies a block of 30 values starting at index 12, so day blocks start at 12, 42, 72
  // and 102. Date parts at pos..pos+2 are joined with char 46 ('.').
  int pos = i*30 + 12;
  recs[i-0].date = Lib_xml.getvalue(pos) + (char)46 + Lib_xml.getvalue(pos+1) + (char)46 + Lib_xml.getvalue(pos+2);
  recs[i-0].time = Lib_xml.getvalue(pos+3);
  recs[i-0].week = Lib_xml.getvalue(pos+6);
  recs[i-0].cloud = Lib_xml.getvalue(pos+8);
  recs[i-0].prec = Lib_xml.getvalue(pos+9);
  recs[i-0].sp = Lib_xml.getvalue(pos+11);
  // Range fields put the higher index first, joined with " - ", and the source values are kept as
  // text.
  recs[i-0].press = Lib_xml.getvalue(pos+14) + " - "+ Lib_xml.getvalue(pos+13);
  recs[i-0].temp = Lib_xml.getvalue(pos+17) + "\u00b0 ... "+ Lib_xml.getvalue(pos+16);
  recs[i-0].wind = Lib_xml.getvalue(pos + 19) + " - " + Lib_xml.getvalue(pos+20);
  recs[i-0].dir = Lib_xml.getvalue(pos + 21);
  recs[i-0].wet = Lib_xml.getvalue(pos + 24)+" - "+Lib_xml.getvalue(pos+23);
  recs[i-0].heat = Lib_xml.getvalue(pos + 26) + "\u00b0 ... " + Lib_xml.getvalue(pos + 27);  
  }
  
  // Parsed data is released once the values are copied, so the draw loop uses only recs.
  Lib_xml.clean();
  Lib_memclean.clean();
  // n != 0: the screen has to be redrawn
  n = -1;
  // day is 1-based (1..4), so every lookup uses recs[day-1].
  int day = 1;
  key = 0;
  

  while (true)
    {
    if (n != 0)
    {
    // The hour decides the background, the icon position and the "d_" or "n_" icon prefix. For
    // example, hour 13 gives fon2 and "/d_cC_pP.png" at x = wi/2. Hour 2 or 23 falls to the else
    // branch, giving fon4 and the "n_" icon at x = 0.
    int hour = S.parseInt(recs[day-1-0].time);
    
    // The three inner ranges cover 4–22 with no gaps, so exactly one background is drawn per
    // redraw.
    if ((hour >= 4) & (hour <= 22))
    {
    if ((hour >= 4) & (hour <= 10))
    {
    M.G.drawImage(fon1,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    // Icon names combine cloud and precipitation codes, e.g. cloud 2 and prec 0 give
    // "d_c2_p0.png"; (char)47 supplies the leading '/'.
    t2 = new String("d_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),wi/2 - 60,30,Graphics.TOP|Graphics.LEFT);

    }
    if ((hour >= 11) & (hour <= 16))
    {
    M.G.drawImage(fon2,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("d_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),wi/2,30,Graphics.TOP|Graphics.LEFT);

    }
    if ((hour >= 17) & (hour <= 22))
    {
    M.G.drawImage(fon3,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("n_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),wi-60,30,Graphics.TOP|Graphics.LEFT);

    
    
    
    }
    }
    else
    {
    M.G.drawImage(fon4,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("n_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),0,30,Graphics.TOP|Graphics.LEFT);
    
    
    
    }
    
    // Font slot 0 (Verdana_10) is used for labels and slot 2 (CNB_18G) for values; each section
    // switches back before drawing its label.
    Lib_font32.font(0);
    
    // ВЕТЕР
    
    Lib_font32.drawstring("Ветер: ",wi-48,hi/2-35);
    Lib_font32.drawstring("м / с",wi - Lib_font32.textwidth("м / с")-12,hi/2+70);
    
    t2 = new String(recs[day-1-0].wind);
    
    Lib_font32.font(2);
    // Right-aligned 5 px from the right edge by subtracting the text width.
    Lib_font32.drawstring(t2,wi-Lib_font32.textwidth(t2)-5,hi/2+50);
    
    
    //Ветер - направление
    
    t2 = new String(recs[day-1-0].dir);
    
    t1 = new String(t2 + ".png");
    
    M.G.drawImage(im3,wi-55,hi/2-20,Graphics.TOP|Graphics.LEFT);
    
    // The arrow image is named after the direction value, e.g. "NW" loads "/NW.png". It is drawn 2
    // px right of the im3 backdrop.
    M.G.drawImage(Image.createImage("/"+t1),wi-53,hi/2-20,Graphics.TOP|Graphics.LEFT);
    
    //Конец
    Lib_font32.font(0); 
    
    // ВДАЖНОСТЬ
    
    Lib_font32.drawstring("Влажность: ",wi/2 - 7,hi-65);
    
    
    
    M.G.drawImage(im2,wi-47,hi-75,Graphics.TOP|Graphics.LEFT);
    
    Lib_font32.font(2);
    Lib_font32.drawstring(recs[day-1-0].wet,wi/2 - 7,hi-47);
    Lib_font32.font(0); 
    //Конец
    
    // ДАВЛЕНИЕ
    t2 = new String("Давление:");
    // Centred in the left quarter: x = wi/4 − width/2.
    Lib_font32.drawstring(t2,wi/4- Lib_font32.textwidth(t2)/2,hi-95);    
    t2 = new String("мм рт.ст.");
    Lib_font32.drawstring(t2,wi/4- Lib_font32.textwidth(t2)/2,hi-15);
    
    M.G.drawImage(im1,32,hi-80,Graphics.TOP|Graphics.LEFT);
    
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].press);
    Lib_font32.drawstring(t2,wi/4-Lib_font32.textwidth(t2)/2,hi-33);
    Lib_font32.font(0);
    
    // Температура
    t2 = new String("Температура:");
    Lib_font32.drawstring(t2,wi/4-Lib_font32.textwidth(t2)/2,hi/2-13);
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].temp);
    // The temp string already holds a degree sign after its first value; this appends another one
    // plus " C" at the end.
    Lib_font32.drawstring(t2+"\u00b0 C",3,hi/2-1);
    Lib_font32.font(0);
    
    // Комфорт
    t2 = new String("Комфорт:");
    Lib_font32.drawstring(t2,wi/4-Lib_font32.textwidth(t2)/2,hi/2+25);
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].heat);
    Lib_font32.drawstring(t2+"\u00b0 C",3,hi/2+35);
    Lib_font32.font(2);
    // Дата
    t2 = new String(we[S.parseInt(recs[day-1-0].week)-1]);
    Lib_font32.drawstring(t2,wi/2- Lib_font32.textwidth(t2)/2,100);    
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].date);
    Lib_font32.drawstring(t2,wi/2- Lib_font32.textwidth(t2)/2,125);
    Lib_font32.font(2);
    // Город
    t2 = new String(recs[0-0].city);
    // City text from "meteo1" arrives %-escaped and is decoded here; prognozinfo1 draws its city
    // as stored.
    t2 = decodetext(t2);
    t2 = new String(t2);
    Lib_font32.drawstring(t2,wi/2- Lib_font32.textwidth(t2)/2,80);
        
    
    
    // serviceRepaints blocks until the paint finishes, so the frame is on screen before the pause.
    // Setting n to 0 then suppresses redraws until the day changes.
    M.T.repaint();
    M.T.serviceRepaints();
    Thread.sleep(500);
    n = 0;
    }
    // Polls every 20 ms until M.KP becomes non-zero.
    do Thread.sleep(20); while (M.KP == 0);
    key2 = M.KC;
    // M.KC is cleared so the same key code is not handled twice.
    M.KC = 0;
    key = 0;
    if (key2 != 0) key = M.T.getGameAction(key2);
    Thread.sleep(30);
    // Paging stops at the ends: RIGHT on day 4 or LEFT on day 1 changes nothing and triggers no
    // redraw.
    if ((key == Canvas.RIGHT) & (day < 4))
      {
      day = day+1;
      n = -1;
      Thread.sleep(100);
      }
    if ((key == Canvas.LEFT) & (day > 1))
      {
      day = day-1;
      n = -1;
      Thread.sleep(100);
      }
    // FIRE leaves the screen; nothing else ends the loop.
    if (key == Canvas.FIRE) return ;
    Thread.sleep(30);
    }

  }

public static void prognozinfo1() throws Exception
{
  int       n;
  String      t1;
  String      t2;  
  R_201[] recs;
  
  recs = new R_201[4];
  
  for(M.IC[0]=0; M.IC[0]<=3; M.IC[0]++)
  recs[M.IC[0]] = new R_201();


  t1 = new String();
  
  t2 = new String();
  
  // The shared static i serves as the record number here, and the loop below reuses it as the day
  // counter.
  i = 1; 
  rs = RS.j("meteo2");
  // An update whose MeteoNova step failed keeps no forecast here: there is nothing to show.
  if (Lib_rms.isnotempty(rs,i) == 0) {RS.L(rs); return;}
  try{
  t1 = Lib_rms.loadstring(rs,i);
  t2 = new String(t1);
  }finally{
  RS.L(rs);}

  Lib_memclean.clean();
  Lib_xml.parse(t2);
  
  t1 = new String("");
  
  // This layout differs: the city is at index 11, and day blocks are 38 values long starting at 16
  // (16, 54, 92, 130). No wind speed field (sp) is read.
  recs[0-0].city = Lib_xml.getvalue(11);
  for (i = 0; 3 >= i; i++)
  {
  int pos = i*38 + 16;
  recs[i-0].date = Lib_xml.getvalue(pos) + (char)46 + Lib_xml.getvalue(pos+1) + (char)46 + Lib_xml.getvalue(pos+2);
  recs[i-0].time = Lib_xml.getvalue(pos+3);
  recs[i-0].week = Lib_xml.getvalue(pos+6);
  recs[i-0].cloud = Lib_xml.getvalue(pos+9);
  recs[i-0].prec = Lib_xml.getvalue(pos+10);
  recs[i-0].press = Lib_xml.getvalue(pos+16) + " - "+ Lib_xml.getvalue(pos+15);
  recs[i-0].temp = Lib_xml.getvalue(pos+20) + "\u00b0 ... "+ Lib_xml.getvalue(pos+19);
  recs[i-0].wind = Lib_xml.getvalue(pos + 23) + " - " + Lib_xml.getvalue(pos+24);
  recs[i-0].dir = Lib_xml.getvalue(pos + 25);
  recs[i-0].wet = Lib_xml.getvalue(pos + 29)+" - "+Lib_xml.getvalue(pos+28);
  recs[i-0].heat = Lib_xml.getvalue(pos + 33) + "\u00b0 ... " + Lib_xml.getvalue(pos + 32);  
  }
  
  Lib_xml.clean();
  Lib_memclean.clean();
  // n != 0: the screen has to be redrawn
  n = -1;
  int day = 1;
  key = 0;
  
  while (true)
    {
    if (n != 0)
    {
    int hour = S.parseInt(recs[day-1-0].time);
    
    if ((hour >= 4) & (hour <= 22))
    {
    if ((hour >= 4) & (hour <= 10))
    {
    M.G.drawImage(fon1,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("d_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),wi/2 -60,30,Graphics.TOP|Graphics.LEFT);
 
    }
    if ((hour >= 11) & (hour <= 16))
    {
    M.G.drawImage(fon2,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("d_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),wi/2,30,Graphics.TOP|Graphics.LEFT);

    }
    if ((hour >= 17) & (hour <= 22))
    {
    M.G.drawImage(fon3,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("n_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),wi-60,30,Graphics.TOP|Graphics.LEFT);

    
    
    
    }
    }
    else
    {
    M.G.drawImage(fon4,0,0,Graphics.TOP|Graphics.LEFT);
    
    int  cloud=S.parseInt(recs[day-1-0].cloud);
    int  prec=S.parseInt(recs[day-1-0].prec);
    t2 = new String("n_c"+cloud+"_p"+prec+".png");
    M.G.drawImage(Image.createImage(""+((char)47)+t2),0,30,Graphics.TOP|Graphics.LEFT);
    

    
    }
    
    Lib_font32.font(0);
    
    // ВЕТЕР
    
    Lib_font32.drawstring("Ветер: ",wi-48,hi/2-35);
    Lib_font32.drawstring("м / с",wi - Lib_font32.textwidth("м / с")-12,hi/2+70);
    
    t2 = new String(recs[day-1-0].wind);
    
    Lib_font32.font(2);
    Lib_font32.drawstring(t2,wi-Lib_font32.textwidth(t2)-5,hi/2+50);
    
    
    //Ветер - направление
    
    t2 = new String(recs[day-1-0].dir);
    
    t1 = new String(t2 + ".png");
    
    M.G.drawImage(im3,wi-55,hi/2-20,Graphics.TOP|Graphics.LEFT);
    
    M.G.drawImage(Image.createImage("/"+t1),wi-53,hi/2-20,Graphics.TOP|Graphics.LEFT);
    
    //Конец
    Lib_font32.font(0); 
    
    // ВДАЖНОСТЬ
    
    Lib_font32.drawstring("Влажность: ",wi/2 - 7,hi-65);
    
    
    
    M.G.drawImage(im2,wi-47,hi-75,Graphics.TOP|Graphics.LEFT);
    
    Lib_font32.font(2);
    Lib_font32.drawstring(recs[day-1-0].wet,wi/2 - 7,hi-47);
    Lib_font32.font(0); 
    //Конец
    
    // ДАВЛЕНИЕ
    t2 = new String("Давление:");
    Lib_font32.drawstring(t2,wi/4- Lib_font32.textwidth(t2)/2,hi-95);    
    t2 = new String("мм рт.ст.");
    Lib_font32.drawstring(t2,wi/4- Lib_font32.textwidth(t2)/2,hi-15);
    
    M.G.drawImage(im1,32,hi-80,Graphics.TOP|Graphics.LEFT);

    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].press);
    Lib_font32.drawstring(t2,wi/4-Lib_font32.textwidth(t2)/2,hi-33);
    Lib_font32.font(0);
    
    // Температура
    t2 = new String("Температура:");
    Lib_font32.drawstring(t2,wi/4-Lib_font32.textwidth(t2)/2,hi/2-13);
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].temp);
    Lib_font32.drawstring(t2+"\u00b0 C",3,hi/2-1);
    Lib_font32.font(0);
    
    // Комфорт
    t2 = new String("Комфорт:");
    Lib_font32.drawstring(t2,wi/4-Lib_font32.textwidth(t2)/2,hi/2+25);
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].heat);
    Lib_font32.drawstring(t2+"\u00b0 C",3,hi/2+35);
    Lib_font32.font(2);
    // Дата
    t2 = new String(we[S.parseInt(recs[day-1-0].week)-1]);
    Lib_font32.drawstring(t2,wi/2- Lib_font32.textwidth(t2)/2,100);    
    Lib_font32.font(2);
    t2 = new String(recs[day-1-0].date);
    Lib_font32.drawstring(t2,wi/2- Lib_font32.textwidth(t2)/2,125);
    Lib_font32.font(2);
    // Город
    t2 = new String(recs[0-0].city);
    
    t2 = new String(t2);
    Lib_font32.drawstring(t2,wi/2- Lib_font32.textwidth(t2)/2,80);
    
    M.T.repaint();
    M.T.serviceRepaints();
    Thread.sleep(500);
    n = 0;
    }
    do Thread.sleep(20); while (M.KP == 0);
    key2 = M.KC;
    M.KC = 0;
    key = 0;
    if (key2 != 0) key = M.T.getGameAction(key2);
    Thread.sleep(30);
    if ((key == Canvas.RIGHT) & (day < 4))
      {
      day = day+1;
      n = -1;
      Thread.sleep(100);
      }
    if ((key == Canvas.LEFT) & (day > 1))
      {
      day = day-1;
      n = -1;
      Thread.sleep(100);
      }
    if (key == Canvas.FIRE) return ;
    Thread.sleep(30);
    }
}

/**
 * Sets the scratch fields declared below. Their declarations carry no initializers, so these
 * values stay. This block runs before the later one because static blocks run in textual order.
 */
static
  {
  b = new String();
  i = 0;
  sc = 0;
  c = 0;
  l = 0;
  key = 0;
  key2 = 0;
  wi=0;
  hi=0;
  w = new String[8];
  
  
  for(M.IC[0]=0; M.IC[0]<=7; M.IC[0]++)
  w[M.IC[0]] = new String();
  
  }
public static String         b;
public static int            c;
public static int            i;
public static int            l;
public static String         t;
public static int            sc;
public static RecordStore    rs;
/**
 * Weekday names indexed by week − 1, Sunday first.
 */
public static String[]    we;


static
  {



     t = new String();
     // Any load failure is rethrown as a RuntimeException. This makes class initialization fail,
     // so neither screen can run without these images.
     try{
                               we = new String[7];
                              for(M.IC[0]=0; M.IC[0]<=6; M.IC[0]++)
                              we[M.IC[0]] = new String();
                              fon1 = Image.createImage(1,1);
                              fon2 = Image.createImage(1,1);
                              fon3 = Image.createImage(1,1);
                              fon4 = Image.createImage(1,1);
                              im1 = Image.createImage(1,1);
                              im2 = Image.createImage(1,1);
                              im3 = Image.createImage(1,1);
                              we[1 - 1] = "ВоскресеньЕ";
                              we[2 - 1] = "ПонедельниК";
                              we[3 - 1] = "ВторниК";
                              we[4 - 1] = "СредА";
                              we[5 - 1] = "ЧетверГ";
                              we[6 - 1] = "ПятницА";
                              we[7 - 1] = "СубботА";
                              fon1 = Image.createImage("/morning.png");
                              fon2 = Image.createImage("/day.png");
                              fon3 = Image.createImage("/evening.png");
                              fon4 = Image.createImage("/night.png");
                              im1 = Image.createImage("/bar.png");
                              im2 = Image.createImage("/slogo.png");
                              im3 = Image.createImage("/web.png");
                              
                              
}catch(Exception e){throw new RuntimeException(e.toString());}
                            {
                               // Three font slots are set up; slot 1 (Verdana_10b) is loaded, but
                               // the screens here draw only with slots 0 and 2.
                               Lib_font32.init(3);
                               Lib_font32.font(0);
                               Lib_font32.loadfont("Verdana_10");
                               Lib_font32.font(1);
                               Lib_font32.loadfont("Verdana_10b");
                               Lib_font32.font(2);
                               Lib_font32.loadfont("CNB_18G");
                               }wi= M.I.getWidth();hi= M.I.getHeight();
 
}
}
