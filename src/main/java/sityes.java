/*
 * Builds a two-level list screen: a top list read from resource 0.txt, and for each of its first
 * twelve entries a second list read from 1.txt through 12.txt, where the value picked is appended
 * as a string to the record store named meteo. The static block loads two fonts and records the
 * screen size before any method runs. cls must precede each list because it cleans memory,
 * repaints the background and reinitialises Lib_menu32 before items are added. menu3 dispatches by
 * selected index to mainmenu1 to mainmenu12, each returns to menu3, and menu3 then returns too.
 * Working values s, k, code, key, i and rs are static fields shared by all methods, so each method
 * overwrites what the previous one left there.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class sityes
{
   /**
    * Receives the handle from RS.j on each FIRE in a sub-list; addstring writes to it and it is
    * then passed to RS.L.
    */
   public static RecordStore rs;
   /**
    * wi and hi are the screen size read once in the static block and size the background fill, the
    * menu window and the cursor width; key holds the game action of the polled key, or 0 when M.KP
    * is 0; i ends up with the result of Lib_rms.addstring.
    */
   public static int wi=0,hi=0,key=0,i=0;
   /**
    * s and k take the parsed and converted fields while a list is loaded, and s is reused for the
    * notice text in menu3; code keeps the chosen value that gets stored.
    */
   public static String s=new String(),k=new String(),code=new String();
   static
   {
	// Two font slots are prepared; each loadfont follows a font call naming slot 0 or 1, and cls
	// and menu3 later refer to the fonts only by these slot numbers.
	Lib_font32.init(2);    
	Lib_font32.font(0);
	Lib_font32.loadfont("Verdana_10");  
	Lib_font32.font(1);
	Lib_font32.loadfont("Verdana_10b");  
	// The size is read only here, so every later layout uses the dimensions seen when the class
	// was first initialised.
	wi=M.I.getWidth();
	hi=M.I.getHeight();
   }
    public static void cls() throws Exception
   {
	   // Called before every list: memory is cleaned, the whole screen is filled with RGB
	   // 15,155,255, and the menu is reinitialised so that items are added to a freshly set up
	   // Lib_menu32.
	   Lib_memclean.clean();
	      M.G.setColor(15,155,255);
	      M.G.fillRect(0,0,wi,hi);
	      Lib_menu32.init();
	      // The cursor bar spans the full screen width and is 18 pixels high, in colour
	      // 0xFF0000AA.
	      Lib_menu32.loadcursor(Lib_menu32.createcursor(wi,18,0xFF0000AA));
	      // The menu window covers the whole screen, and font slot 0 and slot 1 are handed to the
	      // menu in that order.
	      Lib_menu32.setmenuwindow(0,0,wi,hi);
	      Lib_menu32.menufonts(0,1);   
	   	    
	    
   }
   public static void menu3() throws Exception
   {
	   // Top-level list; its item index, not its text, decides which sub-list opens.
	   cls();
	   // 0.txt is read line by line, and a line equal to ### ends the list; the loop has no other
	   // exit, so the resource must contain that marker.
	   Lib_resloader.openres("0.txt");
	   while(true)
	   {
	   // Unlike the sub-lists, each whole line is converted with win2utf and used as the item
	   // text, with no splitting on '|'.
	   s=Lib_resloader.win2utf(Lib_resloader.readline());
     if((s.compareTo("###"))==0){  break;  }
		else
       {
    	 // The /home.png icon is created anew for every item added.
    	 Lib_menu32.additem(Image.createImage("/home.png"),s); 
        }
	   }
	   Lib_resloader.closeres();
	   // The menu is drawn and a repaint is forced before polling starts, so the list shows before
	   // any key is pressed.
	   Lib_menu32.drawmenu();
	   M.T.repaint();
	   M.T.serviceRepaints();
	   while(true){  int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	 // Each pass reads the key code from M.KP, turns a nonzero code into a game action, and
    	 // waits 30 ms; with the 2 ms pause further down an idle pass takes about 32 ms.
    	 Thread.sleep(30);
    	 // UP and DOWN move the cursor, redraw, force a repaint and wait another 50 ms, so a pass
    	 // with a move takes about 82 ms.
    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	 if((key==Canvas.FIRE)==true)
    	 {
    		    // FIRE first draws a two-line notice: the heading in slot 1 at y 250 and the
    		    // message in slot 0 at y 270, each centred as wi/2 minus half its width, so wi 240
    		    // and a width of 100 give x 70.
    		    Lib_font32.font(1);
       	      s=new String("Внимание!");
       	      Lib_font32.drawstring(s,wi/2-Lib_font32.textwidth(s)/2,250);
       	      Lib_font32.font(0);
       	      s=new String("Загрузка списка 3-10 сек...");
       	      Lib_font32.drawstring(s,wi/2-Lib_font32.textwidth(s)/2,270);
         	  // Forcing the repaint and pausing 250 ms puts the notice on screen before the chosen
         	  // sub-list starts loading.
         	  M.T.repaint();M.T.serviceRepaints();Thread.sleep(250);

    		    // Indices 0 to 11 open mainmenu1 to mainmenu12, and menu3 returns as soon as that
    		    // call comes back; for any other index nothing is dispatched and polling goes on.
    		    if((Lib_menu32.selected()==0)==true){  mainmenu1(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==1)==true){  mainmenu2(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==2)==true){  mainmenu3(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==3)==true){  mainmenu4(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==4)==true){  mainmenu5(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==5)==true){  mainmenu6(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==6)==true){  mainmenu7(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==7)==true){  mainmenu8(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==8)==true){  mainmenu9(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==9)==true){  mainmenu10(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==10)==true){  mainmenu11(); Thread.sleep(30); return;}
    		    else if((Lib_menu32.selected()==11)==true){  mainmenu12(); Thread.sleep(30); return;}
    	 }
    	 // scroll runs on every pass, whether or not a key was handled.
    	 Thread.sleep(2); 
		 Lib_menu32.scroll();
		 if((false)==true){ break; }
	   }    	 
			   
   }
   public static void mainmenu1() throws Exception
   {
	   // Clears the screen and replaces the menu left by menu3 before this sub-list is loaded.
	   cls();
	   // Lines of 1.txt are read raw and converted only after splitting; the ### line ends the
	   // list.
	   Lib_resloader.openres("1.txt");
	   while(true)
	   {
		s=Lib_resloader.readline();
		if((s.compareTo("###"))==0){  break;  }
		else
		{
			// Each line is split on '|', and both get(0) and get(1) are read, so every line is
			// used as two fields.
			Lib_parse.line(s,String.valueOf('|'));
			s=Lib_resloader.win2utf(Lib_parse.get(0));
			k=Lib_resloader.win2utf(Lib_parse.get(1));
       	       // The second field is passed before the first, so for a line a|b additem2 receives
       	       // b then a after conversion.
       	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
		}
	   }
	   Lib_resloader.closeres();
	   Lib_menu32.drawmenu();
	   M.T.repaint();
	   M.T.serviceRepaints();
	   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	 // Same polling and cursor handling as in menu3, with 30, 50 and 2 ms pauses.
    	 Thread.sleep(30);
    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	 if((key==Canvas.FIRE)==true)
    	 {
    		 // The value Lib_menu32 reports for the highlighted item is copied into code before
    		 // storing.
    		 String selected=Lib_menu32.selectedvalue();
    		 code=new String(selected);
             i=1;
             
             // The store name meteo goes to RS.L and RS.j, the handle from RS.j receives code
             // through addstring, and that handle is then given to RS.L.
             RS.L("meteo");
             rs=RS.j("meteo");
             i=Lib_rms.addstring(rs,code);
             RS.L(rs);
    		    // Memory is cleaned and break leaves the loop, which ends the method and returns
    		    // control to menu3.
    		    Lib_memclean.clean();
    		    break;
    	        
    	 }
    	 // Reached only when FIRE was not pressed, since FIRE always leaves the loop.
    	 Thread.sleep(2); 
		 Lib_menu32.scroll();
		 if((false)==true){ break; }
	   }  	   
	    	   
   }
	   public static void mainmenu2() throws Exception
	   {
     		   cls();
     		   // Same flow as mainmenu1, with its entries read from 2.txt.
     		   Lib_resloader.openres("2.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				// Fields are split on '|' and converted; the second is shown first in the
     				// item, as in mainmenu1.
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // The chosen value is stored in the meteo store exactly as in mainmenu1.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
    	    		    // break ends the loop and the method, returning to menu3.
    	    		    break;
    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	       
     			   
	   }
	   public static void mainmenu3() throws Exception
	   {
     		   cls();
     		   // Entries come from 3.txt; the item and storage steps match mainmenu1.
     		   Lib_resloader.openres("3.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // On FIRE the value goes to the meteo store, after which the method returns
    	    		 // directly instead of using break, with the same result for menu3.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     // The 30 ms pause and return happen after the memory clean.
                     Thread.sleep(30); return;
    		    
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	          
   	   
   }
	   public static void mainmenu4() throws Exception
	   {
   		   cls();
   		   // Entries come from 4.txt, split on '|' into two converted fields.
   		   Lib_resloader.openres("4.txt");
   		   while(true)
   		   {
   			s=Lib_resloader.readline();
   			if((s.compareTo("###"))==0){  break;  }
   			else
   			{
   				Lib_parse.line(s,String.valueOf('|'));
   				s=Lib_resloader.win2utf(Lib_parse.get(0));
   				k=Lib_resloader.win2utf(Lib_parse.get(1));
         	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
   			}
   		   }
   		   Lib_resloader.closeres();
   		   Lib_menu32.drawmenu();
   		   M.T.repaint();M.T.serviceRepaints();
   		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
  	    	 Thread.sleep(30);
  	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
  	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
  	    	 if((key==Canvas.FIRE)==true)
  	    	 {
  	    		 // FIRE stores the highlighted value, cleans memory and returns after 30 ms.
  	    		 String selected=Lib_menu32.selectedvalue();
  	    		 code=new String(selected);
  	             i=1;
  	             RS.L("meteo");
  	             rs=RS.j("meteo");
  	             i=Lib_rms.addstring(rs,code);
  	             RS.L(rs);
  	    		    Lib_memclean.clean();
                   Thread.sleep(30); return;
  	    	        
  	    	 }
  	    	 Thread.sleep(2); 
  			 Lib_menu32.scroll();
  			 if((false)==true){ break; }
   		   }  	           
 	   
 }
	   public static void mainmenu5() throws Exception
	   {
     		   cls();
     		   // Entries come from 5.txt; the ### line must be present for loading to finish.
     		   Lib_resloader.openres("5.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // FIRE copies the chosen value into code and appends it to the meteo store
    	    		 // before returning.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	             
   	   
   }
	   public static void mainmenu6() throws Exception
	   {
     		   cls();
     		   // Entries come from 6.txt, loaded into a menu rebuilt by cls.
     		   Lib_resloader.openres("6.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint();M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // The store handle is taken from RS.j, written by addstring and passed to
    	    		 // RS.L before the return.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                
   	   
   }
	   public static void mainmenu7() throws Exception
	   {
     		   cls();
     		   // Entries come from 7.txt; the second field of each line is given to additem2
     		   // first.
     		   Lib_resloader.openres("7.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint();M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // FIRE stores the value and leaves through return, which also ends the menu3
    	    		 // call that dispatched here.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                   
   	   
   }
	   public static void mainmenu8() throws Exception
	   {
     		   cls();
     		   // Entries come from 8.txt, each line read whole and then split on '|'.
     		   Lib_resloader.openres("8.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint();M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // The chosen value is appended to the meteo store, and i holds what addstring
    	    		 // returned.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                      
   	   
   }
	   public static void mainmenu9() throws Exception
	   {
     		   cls();
     		   // Entries come from 9.txt; cls ran first, so the list starts with only these items.
     		   Lib_resloader.openres("9.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // FIRE stores the highlighted value and returns after cleaning memory.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                         
   	   
   }
	   public static void mainmenu10() throws Exception
	   {
     		   cls();
     		   // Entries come from 10.txt; each item gets its own /home.png image.
     		   Lib_resloader.openres("10.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // FIRE copies the value, writes it to the meteo store and returns.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                            
   	   
   }
	   public static void mainmenu11() throws Exception
	   {
     		   cls();
     		   // Entries come from 11.txt, split on '|' into two fields converted with win2utf.
     		   Lib_resloader.openres("11.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint(); M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint(); M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // The highlighted value is stored in meteo, then memory is cleaned before the
    	    		 // return.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                               
   	   
   }
	   public static void mainmenu12() throws Exception
	   {
     		   cls();
     		   // Entries come from 12.txt, the list for top-level index 11, the last index menu3
     		   // dispatches.
     		   Lib_resloader.openres("12.txt");
     		   while(true)
     		   {
     			s=Lib_resloader.readline();
     			if((s.compareTo("###"))==0){  break;  }
     			else
     			{
     				Lib_parse.line(s,String.valueOf('|'));
     				s=Lib_resloader.win2utf(Lib_parse.get(0));
     				k=Lib_resloader.win2utf(Lib_parse.get(1));
           	       Lib_menu32.additem2(Image.createImage("/home.png"),k,s);
     			}
     		   }
     		   Lib_resloader.closeres();
     		   Lib_menu32.drawmenu();
     		   M.T.repaint();M.T.serviceRepaints();
     		   while(true){ int kp=M.KP; key=kp!=0?M.T.getGameAction(kp):0;
    	    	 Thread.sleep(30);
    	    	 if((key==Canvas.UP)==true){ Lib_menu32.cursorup(); Lib_menu32.drawmenu(); M.T.repaint();M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.DOWN)==true){ Lib_menu32.cursordown(); Lib_menu32.drawmenu(); M.T.repaint();M.T.serviceRepaints(); Thread.sleep(50);  }
    	    	 if((key==Canvas.FIRE)==true)
    	    	 {
    	    		 // FIRE stores the chosen value in the meteo store and returns to menu3, which
    	    		 // returns in turn.
    	    		 String selected=Lib_menu32.selectedvalue();
    	    		 code=new String(selected);
    	             i=1;
    	             RS.L("meteo");
    	             rs=RS.j("meteo");
    	             i=Lib_rms.addstring(rs,code);
    	             RS.L(rs);
    	    		    Lib_memclean.clean();
                     Thread.sleep(30); return;
    	    	        
    	    	 }
    	    	 // Idle passes keep scrolling the menu until FIRE is pressed.
    	    	 Thread.sleep(2); 
    			 Lib_menu32.scroll();
    			 if((false)==true){ break; }
     		   }  	                                  
}
}
