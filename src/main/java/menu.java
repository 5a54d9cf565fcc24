/*
 * Runs the whole menu-driven user interface of a weather app: the main menu, the forecast and
 * settings submenus, help and about pages, forecast download, and entry of a city code. Every
 * screen draws with M.G and Lib_font32 and then shows the result with M.T.repaint and
 * serviceRepaints. Input is polled in loops: menus read game actions from M.KP, and code entry
 * reads and clears M.KC. Screens pass control by calling each other rather than returning, for
 * example prognoz calls prognoz1, and prognoz1 calls menu1. All state is static and shared, so xx,
 * key, i, rs and code are overwritten by whichever screen runs.
 */
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class menu
{  public static String code=new String();
   public static int ch=0;
   public static Image digi,m,m1,m2,fon;
   public static H conn=new H();
   /**
    * Cursor blink state in codesearch: 0 or -1, toggled by XOR with -1.
    */
   public static int cursor=0;
   public static RecordStore rs;
   public static int key=0;
   /**
    * Scratch counter shared by the code-drawing loops and by the Lib_rms calls, so no caller can
    * rely on its value after another method runs.
    */
   public static int i=0;
   /**
    * wi and hi are fixed screen dimensions; xx is reused as a horizontal pen in showcode and as a
    * vertical pen in helper.
    */
   public static int wi=0,hi=0,len=0,xx=0,ww=0,timer=0;
   public static String s=new String();
   public static String s1=new String();
   //resources and fonts
   static
  {m=Image.createImage(1,1);
   try{
   digi=Image.createImage("/digits.png");
   // 170x80 overlay drawn behind the code digits by cls1, which centres it with the offsets
   // wi/2-85 and hi/2-40.
   m1=Lib_menu32.createcursor(170,80,0x99FFFFFF);
   m2=Image.createImage("/key.png");
   fon=Image.createImage("/fon.png");
   // Font slot 0 gets Verdana_10 and slot 1 gets Verdana_10b; the rest of the code switches
   // between them with font(0) and font(1).
   Lib_font32.init(2);
   Lib_font32.font(0);
   Lib_font32.loadfont("Verdana_10");
   Lib_font32.font(1);
   Lib_font32.loadfont("Verdana_10b");
   // Any failure above is rethrown as a RuntimeException, so class initialisation fails and no
   // screen can run without its images and fonts.
   wi=M.I.getWidth();
   hi=M.I.getHeight();}
   catch(Exception e){throw new RuntimeException(e.toString());}}

   /**
    * Anchor 20 is Graphics.TOP|LEFT, so the background image is placed at the top-left corner.
    */
   public static void cls() throws Exception
  { M.G.drawImage(fon,0,0,20);    }

  /**
   * Resets xx to 2 so the next helper call starts at the top of the page.
   */
  public static void cls0() throws Exception
 {xx=2;
  M.G.setColor(15,155,255);
  M.G.fillRect(0,0,wi,hi);
  M.G.drawImage(Image.createImage("/ok.png"),wi/2-16,hi-32,20);}
 /**
  * Draws a title block in font 0 and a body block in font 1, each moved down by the height that
  * format returns plus a 10-pixel gap, so successive calls stack blocks down the screen.
  */
 public static void helper(String title,String text) throws Exception
 {Lib_font32.font(0);
  ww=Lib_font32.format(title,0);
  Lib_font32.textwindow(2,xx,wi-4,hi-2);
  Lib_font32.drawtextwindow();
  xx=xx+ww+10;
  Lib_font32.font(1);
  ww=Lib_font32.format(text,0);
  Lib_font32.textwindow(2,xx,wi-4,hi-2);
  Lib_font32.drawtextwindow();
  xx=xx+ww+10;}

    /**
     * Each pass rebuilds the seven-item menu from scratch, because the submenus reuse the single
     * Lib_menu32 instance and replace its items.
     */
    public static void mainmenu() throws Exception
  {for(;;){cls();
   //creation main menu
   Lib_menu32.init();
   Lib_menu32.additem(Image.createImage("/icon.png"),"Прогноз");
   Lib_menu32.additem(Image.createImage("/icon1.png"),"Карта облачности");
   Lib_menu32.additem(Image.createImage("/icon2.png"),"Настройки");
   Lib_menu32.additem(Image.createImage("/infoi.png"),"Инструкции");
   Lib_menu32.additem(Image.createImage("/faq.png"),"Вопрос - Ответ");
   Lib_menu32.additem(Image.createImage("/info.png"),"О программе");
   Lib_menu32.additem(Image.createImage("/exit.png"),"Выход");
  //begin
   Lib_menu32.setmenuwindow(0,10,wi,hi);
   Lib_menu32.loadcursor(Lib_menu32.createcursor(wi,32,0xFF3169B6));
   Lib_menu32.menufonts(0,1);
   Lib_menu32.drawmenu();
   M.T.repaint();M.T.serviceRepaints();
   while(true){
   // Polls every 30 ms; game action 1 is UP, 6 is DOWN and 8 is FIRE. The 250 ms pause after a
   // move keeps one held key from jumping several items.
   int kp=M.KP;key=kp!=0?M.T.getGameAction(kp):0;Thread.sleep(30);
        //select item
        if(key==1){Lib_menu32.cursorup();Lib_menu32.drawmenu();M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);}
        if(key==6){Lib_menu32.cursordown();Lib_menu32.drawmenu();M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);}
        // selected() indices follow the order of the additem calls above, so inserting or
        // reordering items shifts every branch below.
        if(key==8){
         if(Lib_menu32.selected()==0){Lib_memclean.clean();cls();Thread.sleep(250);menu1();Thread.sleep(250);}
         // After a submenu returns, the loop builds the main menu again, so the call stack does not
         // grow with each visit.
         if(Lib_menu32.selected()==1){cls();Thread.sleep(250);karta.map();Thread.sleep(250);break;}
         if(Lib_menu32.selected()==2){cls();Thread.sleep(500);menu2();Thread.sleep(250);break;}
         if(Lib_menu32.selected()==3){Thread.sleep(250);info3();Thread.sleep(250);break;}
         if(Lib_menu32.selected()==4){Thread.sleep(250);info1();Thread.sleep(250);break;}
         if(Lib_menu32.selected()==5){Thread.sleep(250);info2();Thread.sleep(250);break;}
         // exit never returns normally.
         if(Lib_menu32.selected()==6)exit();}
         } }}

  /**
   * Labelled loop so the "back" item can leave both the loop and the key loop in one step, landing
   * on the mainmenu call.
   */
  public static void menu1() throws Exception
  {show:for(;;){Lib_font32.font(1);
   cls();
   //forecasts menu
   i=1;
   // Record 1 of "meteo0" holds the last-update text written by vremya. If it is missing, the
   // settings menu opens first, so a city code can be chosen before any forecast exists.
   rs=RS.j("meteo0");
   if(Lib_rms.isnotempty(rs,i)!=0){
   s=new String(Lib_rms.loadstring(rs,i));}else{
   menu2();}
   RS.L(rs);
   Lib_memclean.clean();
   s1=new String("Последнее обновление");
   Lib_font32.drawstring(s1,wi/2-Lib_font32.textwidth(s1)/2,3);
   Lib_font32.drawstring(s,wi/2-Lib_font32.textwidth(s)/2,23);
   //creation forecasts menu
   Lib_menu32.init();
   Lib_memclean.clean();
   Lib_menu32.additem(Image.createImage("/icon.png"),"Обновить Прогноз");
   Lib_menu32.additem(Image.createImage("/icon3.png"),"Прогноз от ГисМетео");
   Lib_menu32.additem(Image.createImage("/icon4.png"),"Прогноз от МетеоНова");
   Lib_menu32.additem(Image.createImage("/back.png"),"Возврат в Меню");
   Lib_menu32.additem(Image.createImage("/exit.png"),"Выход ");
  //begin
   Lib_menu32.setmenuwindow(0,50,wi,hi);
   Lib_menu32.loadcursor(Lib_menu32.createcursor(wi,32,0xFF3169B6));
   Lib_menu32.menufonts(0,1);
   Lib_menu32.drawmenu();
   M.T.repaint();M.T.serviceRepaints();
   while(true){
   int kp=M.KP;key=kp!=0?M.T.getGameAction(kp):0;Thread.sleep(30);
        //select item
        if(key==1){Lib_menu32.cursorup();Lib_menu32.drawmenu();M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);}
        if(key==6){Lib_menu32.cursordown();Lib_menu32.drawmenu();M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);}
           if(key==8){
            if(Lib_menu32.selected()==0){Lib_memclean.clean();cls();Thread.sleep(250);prognoz();Thread.sleep(250);break;}
            if(Lib_menu32.selected()==1){cls();Thread.sleep(250);proginfo.prognozinfo();Thread.sleep(250);break;}
            if(Lib_menu32.selected()==2){cls();Thread.sleep(250);proginfo.prognozinfo1();Thread.sleep(250);break;}
            // Breaking out of both loops leads to the mainmenu call after them.
            if(Lib_menu32.selected()==3){Lib_memclean.clean();Thread.sleep(250);break show;}
            // destroyApp is followed by a join on the current thread, which waits on itself and
            // blocks, so no later step in the loop runs.
            if(Lib_menu32.selected()==4){FW.fw.destroyApp(true); Thread.currentThread().join();Thread.sleep(1000);}}
         }} mainmenu(); }

  /**
   * Both settings choices end in prognoz, so picking a city list entry or typing a code
   * immediately downloads a forecast.
   */
  public static void menu2() throws Exception
  {show:for(;;){cls();
   //creation settings menu
   Lib_menu32.init();
   Lib_menu32.additem(Image.createImage("/icon2.png"),"Список Городов");
   Lib_menu32.additem(Image.createImage("/icon2.png"),"Ввод кода Города");
   Lib_menu32.additem(Image.createImage("/back.png"),"Возврат в Меню");
  //begin
   Lib_menu32.setmenuwindow(0,50,wi,hi);
   Lib_menu32.loadcursor(Lib_menu32.createcursor(wi,32,0xFF3169B6));
   Lib_menu32.menufonts(0,1);
   Lib_menu32.drawmenu();
   M.T.repaint();M.T.serviceRepaints();
   while(true){
   int kp=M.KP;key=kp!=0?M.T.getGameAction(kp):0;Thread.sleep(30);
        //select item
        if(key==1){Lib_menu32.cursorup();Lib_menu32.drawmenu();M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);}
        if(key==6){Lib_menu32.cursordown();Lib_menu32.drawmenu();M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);}
        if(key==8){
         if(Lib_menu32.selected()==0){Lib_memclean.clean();cls();Thread.sleep(250);sityes.menu3();prognoz();Thread.sleep(250);break;}
         if(Lib_menu32.selected()==1){cls();Thread.sleep(250);codesearch();prognoz();Thread.sleep(250);break;}
         if(Lib_menu32.selected()==2){Lib_memclean.clean();Thread.sleep(250);break show;}}
         }} mainmenu();  }

   /**
    * Three pages of questions and answers; each waits for FIRE before cls0 clears for the next
    * page.
    */
   public static void info1() throws Exception
  { cls0();
    helper("Почему не точен прогноз?", "Всё дело в том, что несколько десятков лет в России не было своих погодных спутников и все данные о погоде получались с буржуйских сайтов, а у них для нас всё как всегда.");
    M.T.repaint();M.T.serviceRepaints();
    // The 250 ms pause after each FIRE keeps the same press from also dismissing the following
    // page.
    while(true){int kp=M.KP;if((kp!=0?M.T.getGameAction(kp):0)==8)break;Thread.sleep(50);}
    Thread.sleep(250);
    cls0();
    helper("Когда повысится точность прогнозирования?", "Не так давно в России запустили свой погодный спутник будем на деяться на лучшее.");
    M.T.repaint();M.T.serviceRepaints();
    while(true){int kp=M.KP;if((kp!=0?M.T.getGameAction(kp):0)==8)break;Thread.sleep(50);}
    Thread.sleep(250);
    cls0();
    helper("Где найти точный прогноз погоды?", "Самый точный прогноз Вам может  дать старуха на лавочке возле подъезда.Она знает все про всех, в том числе и о погоде.");
    M.T.repaint();M.T.serviceRepaints();
    while(true){int kp=M.KP;if((kp!=0?M.T.getGameAction(kp):0)==8)break;Thread.sleep(50);}     }

   /**
    * Two pages: a description of the program, then device details.
    */
   public static void info2() throws Exception
  { new String();
    new String();
    cls0();
    helper("Назначение приложения:", "Программа Meteo_M v1.5.38 получает прогноз погоды на сутки из сети интернет + карта облачности России и прилегающего зарубежья.");
    helper("Данные о погоде:", "Были найдены в глубоких недрах интернета.");
    M.T.repaint();M.T.serviceRepaints();
    while(true){int kp=M.KP;if((kp!=0?M.T.getGameAction(kp):0)==8)break;Thread.sleep(50);}
    Thread.sleep(250);
    cls0();
    //device info
    String platform=System.getProperty("microedition.platform");if(platform==null)platform=new String();
    helper("Модель и прошивка",new String(platform));
    helper("Габариты дисплея пикселей","" + wi +'x'+ hi);
    int ss=Display.getDisplay(FW.fw).numColors();
    helper("Количество цветов","" + ss);
    ss=Lib_memory.total();
    helper("Памяти всего","" + ss);
    // Lib_memclean.clean runs before the free-memory reading, so it reflects memory after that
    // call.
    Lib_memclean.clean();
    ss=Lib_memory.free();
    helper("Памяти свободно","" + ss);
    M.T.repaint();M.T.serviceRepaints();
    while(true){int kp=M.KP;if((kp!=0?M.T.getGameAction(kp):0)==8)break;Thread.sleep(50);}
    Thread.sleep(250);     }

   public static void info3() throws Exception
  { cls0();
    helper("Как изменить код города?", "В настройках набираем код населенного пункта 4 или 5 цифр и нажимаем кнопку ЗАПИСЬ. Код автоматически сохраняется. Будьте осторожны при наборе, если кода населенного пункта не окажется в базе данных на сервере, то программа просто зависнет. ");
    M.T.repaint();M.T.serviceRepaints();
    while(true){int kp=M.KP;if((kp!=0?M.T.getGameAction(kp):0)==8)break;Thread.sleep(50);}
    Thread.sleep(250);     }

    /**
     * Credits screen shown for 10 seconds, then the application is destroyed.
     */
    public static void exit() throws Exception
   {M.G.setColor(15,155,255);
    M.G.fillRect(0,0,wi,hi);
    xx=2;
    helper("Автор и Режисер:", "Red_Fox" );
    helper("Благодарности:", "Helper" );
    helper("Жалобы, вопросы, предложения - Принимаются...", "ICQ - 123456789" );
    helper("Тут вы найдете мои программы только в оригинале", "web - midlets.example" );
     Lib_font32.font(1);
     Lib_font32.drawstring("Red_Fox",wi/2-Lib_font32.textwidth("Red_Fox")/2,hi-35);
     // Places the char 174 glyph just past the right edge of the centred name, raised 5 pixels
     // above it.
     Lib_font32.drawstring("" + (char)174,wi/2+Lib_font32.textwidth("Red_Fox"+ (char)174)/2-3,hi-40);
     Lib_font32.drawstring("Октябрь.2009",wi/2-Lib_font32.textwidth("Октябрь.2009")/2+5,hi-20);
     M.T.repaint();M.T.serviceRepaints();
     Thread.sleep(10000);
     FW.fw.destroyApp(true); Thread.currentThread().join();Thread.sleep(1000); }

    /**
     * Builds a timestamp, draws it at y=47 and stores it in "meteo0" for menu1 to read as the
     * last-update time.
     */
    public static void vremya() throws Exception
    {new String();
    // Dividing to seconds and multiplying back drops the millisecond part.
    int ss=(int)(System.currentTimeMillis()/1000);
    Calendar c=Calendar.getInstance();
    c.setTime(new Date((long)ss*1000));
    // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH counts from 0, so 1 is
    // added.
    String s1="" + c.get(5) + '_';
    s1=s1 + (c.get(2)+1) + '_';
    s1=s1 + c.get(1) + " в ";
    s1=new String(s1);
    String s2;
    // Field 11 is HOUR_OF_DAY, padded with a space when below 10; field 12 is MINUTE, padded with
    // '0'. Hour 9 and minute 5 give " 9:05".
    if(c.get(11)<10)s2=s1 + ' '+c.get(11) + ':';else s2=s1 + ""+c.get(11)+ ':';
    String s3;
    if(c.get(12)<10)s3=s2 + '0'+c.get(12);else s3=s2 + ""+c.get(12);
    Lib_font32.font(0);
    Lib_font32.drawstring(s3,wi/2-Lib_font32.textwidth(s3)/2,47);
    M.T.repaint();M.T.serviceRepaints();
    i=1;
    RS.L("meteo0");
    rs=RS.j("meteo0");
    i=Lib_rms.addstring(rs,s3);
    RS.L(rs);
    Thread.sleep(1500); }

    /**
     * Loads the saved city code from record 1 of "meteo", or asks for one through codesearch, then
     * downloads the first forecast and on success hands over to prognoz1.
     */
    public static void prognoz() throws Exception
  { new String();
    new String();
    i=1;
    rs=RS.j("meteo");
    if(Lib_rms.isnotempty(rs,i)!=0){
   code=new String(Lib_rms.loadstring(rs,i));}else{
   codesearch();}
   RS.L(rs);
       cls();
    Lib_font32.font(0);
     int textheight=Lib_font32.textheight();
     // The address is built from two text pieces taken from this vault resource, with the city
     // code placed between them.
     Lib_vault.openvault("web.png",6177);
     Lib_vault.security("VAULT_PASSWORD",0);
    String url="Загрузка с ГисМетео...";
    Lib_font32.drawstring(url,wi/2-Lib_font32.textwidth(url)/2,3);
    int top=3+textheight;
    M.T.repaint();M.T.serviceRepaints();
    // Error messages are laid out in this window below the status line.
    Lib_font32.textwindow(3,top,wi-6,hi-top);
    //прогноз от ГисМетео
    url=Lib_vault.loadtext(0,0)+code+Lib_vault.loadtext(1,0);
    url=new String(url);
    //-1 means the connection was opened
     if(conn.L(url)!=-1)
        {Lib_font32.font(1);
        key=Lib_font32.format("Не могу открыть соединение с сервером. Проверьте настройки доступа к сети Интернет и настройки брендмауэра. ",0);
        Lib_font32.drawtextwindow();
        M.T.repaint();M.T.serviceRepaints();
        Thread.sleep(200);}
    else{conn.c("GET");
         conn.L("User-agent","Weather 1.0.0");
         // Only a status of 200 saves data; the body goes through Lib_xml.comb before storage.
         key=conn.o(); if(key==200){url=Lib_xml.comb(conn.j()); url=new String(url);conn.c();
         Lib_memclean.clean();
         i=1;
         RS.L("meteo1");
         rs=RS.j("meteo1");
         // The first forecast is kept in "meteo1"; prognoz1 keeps the second one in "meteo2".
         i=Lib_rms.addstring(rs,url);
         RS.L(rs);
         url=new String("Прогноз загружен");
         Lib_font32.drawstring(url,wi/2-Lib_font32.textwidth(url)/2,23);
         M.T.repaint();M.T.serviceRepaints();
         vremya();
         Thread.sleep(250);
         // On success control goes on to prognoz1 and, through it, to menu1, so the key wait below
         // runs only after a failure or after those calls return.
         prognoz1();
          }else
         {conn.c();
         Lib_font32.font(1);
         // A status of -1 gets its own retry message; any other value is shown as "Ошибка"
         // followed by the number.
         if(key==-1){key=Lib_font32.format("Нет связи с сервером. Попробуйте повторить запрос позже. ",0);}
         else{key=Lib_font32.format("Ошибка "+key,0);}
         Lib_font32.drawtextwindow();
         M.T.repaint();M.T.serviceRepaints();
         Thread.sleep(200); } }
    // Keeps the error text on screen until any key is down.
    do{Thread.sleep(20); }
       while(M.KP==0);  }

  /**
   * Works like prognoz but with a fixed address built from the city code plus ".xml", and on
   * success returns to the forecast menu.
   */
  public static void prognoz1() throws Exception
  { new String();
    new String();
    i=1;
    rs=RS.j("meteo");
    if(Lib_rms.isnotempty(rs,i)!=0){
   code=new String(Lib_rms.loadstring(rs,i));}else{
   codesearch();}
   RS.L(rs);
    cls();
    Lib_font32.font(0);
     int textheight=Lib_font32.textheight();
    String url="Загрузка с МетеоНова...";
    Lib_font32.drawstring(url,wi/2-Lib_font32.textwidth(url)/2,3);
    int top=3+textheight;
    M.T.repaint();M.T.serviceRepaints();
    Lib_font32.textwindow(3,top,wi-6,hi-top);

    //прогноз от МетеоНова
    url="http://www.meteonova.ru/xml/"+code+".xml";
    url=new String(url);
     if(conn.L(url)!=-1)
        {Lib_font32.font(1);
        key=Lib_font32.format("Не могу открыть соединение с сервером. Проверьте настройки доступа к сети Интернет и настройки брендмауэра. ",0);
        Lib_font32.drawtextwindow();
        M.T.repaint();M.T.serviceRepaints();
        Thread.sleep(200);}
    else{conn.c("GET");
         conn.L("User-agent","Weather 1.0.0");
         key=conn.o(); if(key==200){url=Lib_xml.comb(conn.j()); url=new String(url);conn.c();
         Lib_memclean.clean();
         i=1;
         RS.L("meteo2");
         rs=RS.j("meteo2");
         i=Lib_rms.addstring(rs,url);
         RS.L(rs);
         url=new String("Прогноз загружен");
         Lib_font32.drawstring(url,wi/2-Lib_font32.textwidth(url)/2,23);
         M.T.repaint();M.T.serviceRepaints();
         vremya();
         Thread.sleep(500);
         // menu1 then shows the timestamp that vremya just saved.
         menu1();
          }else
         {conn.c();
         Lib_font32.font(1);
         if(key==-1){key=Lib_font32.format("Нет связи с сервером. Попробуйте повторить запрос позже. ",0);}
         else{key=Lib_font32.format("Ошибка "+key,0);}
         Lib_font32.drawtextwindow();
         M.T.repaint();M.T.serviceRepaints();
         Thread.sleep(200); } }
    do{Thread.sleep(20); }
       while(M.KP==0);  }

   /**
    * Draws the code-entry screen: background, overlay, prompt above it, and three key images along
    * the bottom, with labels on the left and right ones.
    */
   public static void cls1() throws Exception
  { M.G.drawImage(fon,0,0,20);
      M.G.drawImage(m1,wi/2-85,hi/2-40,20);
    Lib_font32.font(0);
    Lib_font32.drawstring("Введите код Города:",(wi-Lib_font32.textwidth("Введите код Города:"))/2,hi/2-25-Lib_font32.textheight());
    M.G.drawImage(m2,3,hi-21,20);
    Lib_font32.font(1);
    Lib_font32.drawstring("МЕНЮ",15,hi-19);
    M.G.drawImage(m2,wi-73,hi-21,20);
    Lib_font32.font(1);
    Lib_font32.drawstring("УДАЛ.",wi-61,hi-19);
    M.G.drawImage(m2,wi/2-35,hi-21,20);    }

    /**
     * Sums the pixel width of each digit in code, plus 28 for the leading 'K' glyph, which has no
     * case in the loop. For "K123": 15+26+25+28 = 94.
     */
    public static int codelen() throws Exception
   {len=0;
       i=0;
    while(code.length()>=i)
    {if(S.gc(code,i)==48){len+=27;}
     if(S.gc(code,i)==49){len+=15;}
     if(S.gc(code,i)==50){len+=26;}
     if(S.gc(code,i)==51){len+=25;}
     if(S.gc(code,i)==52){len+=26;}
     if(S.gc(code,i)==53){len+=26;}
     if(S.gc(code,i)==54){len+=26;}
     if(S.gc(code,i)==55){len+=26;}
     if(S.gc(code,i)==56){len+=26;}
     if(S.gc(code,i)==57){len+=25;}
     i++;}
    return len+28;}

    /**
     * Draws code from the digi sprite strip, one glyph at a time.
     */
    public static void showcode() throws Exception
   {xx=(wi-codelen())/2;
    i=0;
    while(code.length()>=i){
    ch=S.gc(code,i);
    // Each glyph sets a clip of its own width and shifts the strip left by the glyph's offset in
    // it, so only that glyph shows. For example, '1' sits at strip offset 59 and is 15 wide. 'K'
    // is at offset 0 and 28 wide.
    if(ch==75){M.G.setClip(xx,hi/2-18,28,37);M.G.drawImage(digi,xx,hi/2-18,20);xx+=28;}
    if(ch==48){M.G.setClip(xx,hi/2-18,27,37);M.G.drawImage(digi,xx-28,hi/2-18,20);xx+=27;}
    if(ch==49){M.G.setClip(xx,hi/2-18,15,37);M.G.drawImage(digi,xx-59,hi/2-18,20);xx+=15;}
    if(ch==50){M.G.setClip(xx,hi/2-18,26,37);M.G.drawImage(digi,xx-82,hi/2-18,20);xx+=26;}
    if(ch==51){M.G.setClip(xx,hi/2-18,25,37);M.G.drawImage(digi,xx-110,hi/2-18,20);xx+=25;}
    if(ch==52){M.G.setClip(xx,hi/2-18,26,37);M.G.drawImage(digi,xx-136,hi/2-18,20);xx+=26;}
    if(ch==53){M.G.setClip(xx,hi/2-18,26,37);M.G.drawImage(digi,xx-164,hi/2-18,20);xx+=26;}
    if(ch==54){M.G.setClip(xx,hi/2-18,26,37);M.G.drawImage(digi,xx-190,hi/2-18,20);xx+=26;}
    if(ch==55){M.G.setClip(xx,hi/2-18,26,37);M.G.drawImage(digi,xx-218,hi/2-18,20);xx+=26;}
    if(ch==56){M.G.setClip(xx,hi/2-18,26,37);M.G.drawImage(digi,xx-244,hi/2-18,20);xx+=26;}
    if(ch==57){M.G.setClip(xx,hi/2-18,25,37);M.G.drawImage(digi,xx-272,hi/2-18,20);xx+=25;}
    i++; }
    // Restores the full-screen clip so later drawing is not cut to the last glyph.
    M.G.setClip(0,0,wi,hi);
    // Builds m at the cursor position just past the last glyph, 1x44 pixels; codesearch draws it
    // there on the cursor's off phase.
    m=S.ii(xx+2,hi/2-22,1,44);
    M.T.repaint();M.T.serviceRepaints();  }

  /**
   * Code-entry loop: starts code as "K", takes digit keys, deletes, blinks the cursor and saves
   * once enough digits are present.
   */
  public static void codesearch() throws Exception
  {code=new String(String.valueOf((char)75));
   timer=0;cursor=0;
    cls1();
    showcode();
    // M.KC is cleared after reading, so each key event is handled once per 50 ms cycle.
    while(true)
      {key=M.KC;M.KC=0;Thread.sleep(50);
       //add digit
          if(code.length()<6)
          {
           // Digits are accepted only while code is shorter than 6, so at most 5 digits follow the
           // 'K'.
           if(key==48){cls1();code=new String(code+""+(char)48);showcode();}
           if(key==49){cls1();code=new String(code+""+(char)49);showcode();}
           if(key==50){cls1();code=new String(code+""+(char)50);showcode();}
           if(key==51){cls1();code=new String(code+""+(char)51);showcode();}
           if(key==52){cls1();code=new String(code+""+(char)52);showcode();}
           if(key==53){cls1();code=new String(code+""+(char)53);showcode();}
           if(key==54){cls1();code=new String(code+""+(char)54);showcode();}
           if(key==55){cls1();code=new String(code+""+(char)55);showcode();}
           if(key==56){cls1();code=new String(code+""+(char)56);showcode();}
           if(key==57){cls1();code=new String(code+""+(char)57);showcode();}}
        //back to forecasts menu
        if(key==-6){Lib_memclean.clean();Thread.sleep(250);menu1();}
        //delete digit
       if((key==-7)&(code.length()>1)){cls1();code=new String(code.substring(0,code.length()-1));showcode();}
       //cursor
        if(cursor==-1){
        // When cursor is -1 a blue line is drawn; otherwise m is drawn over the same spot, giving
        // the blink.
        M.G.setColor(49,105,182);
        M.G.drawLine(xx+2,hi/2-22,xx+2,hi/2+21);
        M.T.repaint();M.T.serviceRepaints();}
      else{
       M.G.drawImage(m,xx+2,hi/2-22,20);
        M.T.repaint();M.T.serviceRepaints();}
       // The cursor phase flips every 5 cycles, about every 250 ms.
       timer++;
       //blink every 5 cycles
       if(timer==5){cursor=cursor^-1;timer=0;}
      //insert code
     if(code.length()>=5){
     // Saving needs length 5 or more, that is at least 4 digits after 'K'; below that the bottom
     // key image is redrawn without the label.
     if(key==-5){i=1;
     RS.L("meteo");
     rs=RS.j("meteo");
     // Drops the leading 'K', so "meteo" stores only the digits, which is what prognoz and
     // prognoz1 read back.
     code=new String(code.substring(1,code.length()));
     i=Lib_rms.addstring(rs,code);
     RS.L(rs);
     Lib_memclean.clean();
     return;}
     Lib_font32.font(1);
     Lib_font32.drawstring("ЗАПИСЬ",wi/2-30,hi-19);}
     else{M.G.drawImage(m2,wi/2-35,hi-21,20);}
     }  }
  }
