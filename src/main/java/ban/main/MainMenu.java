/*
 * Draws the main menu as five fixed text rows on a canvas and sends both soft-key commands and
 * joystick keys on to other screens. The highlighted row is kept in sel, which keyPressed moves
 * between 0 and 4 and paint turns into a filled bar at sel*fh. FIRE and the Select command both
 * switch on sel, but only FIRE acts on row 4, and row 3 is an empty spacer.
 */
package ban.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MainMenu extends Canvas implements CommandListener {
    private Command infoCommand;
    private Command selectCommand;
    private Command exitCommand;
    private Command linksCommand;
    private Command unlockCommand;
    /**
     * Screen size is read once in the constructor, and paint keeps using these values afterwards.
     */
    private static int w;
    private static int h;
    private Font f;
    private int fh;
    private int cr = 0;
    /**
     * Index of the highlighted row, 0 to 4; it keeps its value between visits because getInstance
     * hands back the same canvas.
     */
    private int sel = 0;
    private int actn = 0;
    private static MainMenu instance;
    /**
     * Singleton accessor method.
     * Ensures that instance is always the only one instantiated.
     */
    public static MainMenu getInstance() {
        if (instance == null) {
            instance = new MainMenu();
           
        }
        return instance;
    }
    /* Constructor method, which initializes and sets up all vital form 
     * components such as the command buttons and their respective listener.
     */
    public MainMenu() {
        // Set here as well as in getInstance, so calling the public constructor directly also
        // replaces the shared instance.
        instance = this;
        this.setTitle("Flags Code");
        setFullScreenMode(false);
        w = this.getWidth();
        h = this.getHeight();
        exitCommand = new Command("Exit", Command.EXIT, 2);
        infoCommand = new Command("Info", Command.ITEM, 1);
        linksCommand = new Command("Cool links", Command.ITEM, 2);
        selectCommand = new Command("Select", Command.ITEM, 0);

        // Unlock is added only if the stored counter is 0 when this menu is built, and getInstance
        // builds it once.
        StoredCounter counter = StoredCounter.getInstance();
        if (counter.counter == 0) {
          unlockCommand = new Command("Unlock", Command.ITEM, 2);
          addCommand(unlockCommand);
        }
        this.addCommand(infoCommand);
        this.addCommand(selectCommand);
        this.addCommand(linksCommand);
        this.addCommand(exitCommand);
        this.setCommandListener(this);
    }

    
    /* Method which controls and decides what will happen when for certain
     * action events.
     */
    public final void commandAction(Command c, Displayable d) {
        if (c == exitCommand) {
            banMidlet.getInstance().exitApp();
            
        } else if (c == infoCommand) {
          banMidlet.getInstance().showScreen(InfoForm.getInstance());
          
        } else if (c == linksCommand) {
          
          try {
            // If the request throws, the menu is shown again.
            banMidlet.getInstance().platformRequest("http://javaphone.mobi/ads.php?id=flags");
          }  catch (Exception e) {
            banMidlet.getInstance().showScreen(getInstance());
          }
        } else if (c == unlockCommand) {
            
            StoredCounter counter = StoredCounter.getInstance();
            // Rechecked when the command fires, so the registration form opens only while the
            // counter is still 0.
            if (counter.counter == 0 ) {
              RegistrationForm.getInstance().previous = this;
              banMidlet.getInstance().showScreen(RegistrationForm.getInstance());
            }
            


          
    } else if (c == selectCommand)  {
      
      // Select handles only rows 0 to 2; with the highlight on row 3 or 4 it does nothing.
      switch (sel) {
        case 0:
          banMidlet.getInstance().showScreen(FlagListCanvas.getInstance());
          break;
          
        case 1:
          banMidlet.getInstance().showScreen(CodeListCanvas.getInstance());
          break;
          
        case 2:
          banMidlet.getInstance().showScreen(SeekTextBox.getInstance());
          break;
     
      }
    }
  }
  // Method used to disegnate the main menu itself
    protected final void paint(Graphics g) {
        cr = 0;
        g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
         f = g.getFont();
         fh = f.getHeight();
         
        g.setColor(0xffffff);
        g.fillRect(0, 0, w, h);

        g.setColor(0x000099);
        // The bar is fh+2 tall to cover the text drawn 2 pixels below each row top; e.g. fh=16,
        // sel=2 fills y 32 to 49 and the text starts at y 34.
        g.fillRect(0, sel*fh, w, fh+2);
        
        //ITEM1
        if (cr == sel) {g.setColor(0xffffff);} else {g.setColor(0);}
        g.drawString("Flags", 2,fh*cr+2, Graphics.TOP|Graphics.LEFT);
        cr+=1;
        //ITEM2
        if (cr == sel) {g.setColor(0xffffff);} else {g.setColor(0);}
        g.drawString("Codes", 2,fh*cr+2, Graphics.TOP|Graphics.LEFT);
        cr+=1;
                //ITEM3
        if (cr == sel) {g.setColor(0xffffff);} else {g.setColor(0x0ff000);}
        g.drawString("Seek", 2,fh*cr+2, Graphics.TOP|Graphics.LEFT);
        // The second step leaves row 3 blank, so the web address lands on row 4, the last row DOWN
        // can reach.
        cr+=1;
        cr+=1;
        g.setColor(0x0000ff);
        g.drawString("www.javaphone.it", 2,fh*cr+2, Graphics.TOP|Graphics.LEFT);
        cr+=1;
        
        cr = 0;
    }
    /* Method which controls and decides what will happen when for certain
     * key events.
     */
    protected final void keyPressed(int keyCode) {
        actn = this.getGameAction(keyCode);
        if (actn == UP) {
            if (sel > 0) {
                sel-=1;
                repaint();
            }
        }
        if (actn == DOWN) {
            if (sel < 4) {
                sel+=1;
                repaint();
            }
        }
        if (actn == FIRE) {
           
       
      switch (sel) {
        case 0:
          banMidlet.getInstance().showScreen(FlagListCanvas.getInstance());
          break;
          
    case 1:
            banMidlet.getInstance().showScreen(CodeListCanvas.getInstance());
            break;
          
        case 2:
         banMidlet.getInstance().showScreen(SeekTextBox.getInstance());
          break;
          
        // Row 3 is the blank spacer, so FIRE there does nothing.
        case 3:
          break;
          
        case 4:
          
          // Opens the address shown on row 4; any exception is swallowed and the menu stays up.
          try {
            banMidlet.getInstance().platformRequest("http://javaphone.mobi");
          }  catch (Exception e) {}
      }

        }
    }
}
