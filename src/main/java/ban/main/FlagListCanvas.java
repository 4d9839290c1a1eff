package ban.main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

/**
 * FlagListCanvas
 * Displays the flag list page by page, with a coloured marker for each
 * entry depending on its position in the list.
 */
public final class FlagListCanvas extends Canvas implements CommandListener {
    private Command backCommand;
    private static int w;
    private static int h;
  private Font f;
  private int fh;
  private int cr = 0;
  /**
   * Screen row 0 is the header, so list rows start at 1. The FlagList index is sel + startRow - 1.
   */
  private int sel = 1;
  private int rowCount = 0;
  private int actn = 0;
  private int shownRows;
  private int i = 0;
  private int startRow = 0;
  /**
   * paint reads entries up to index 39, so FlagList must hold at least 40.
   */
  private int endRow = 39;
  private int selNow = 0;
  private Image left;
  private Image right;
  private Image blue;
  private Image green;
  private Image red;
  private Image img;
  private ImageItem imgItem;
  private static FlagListCanvas instance;
  /**
     * Singleton accessor method.
     * Ensures that instance is always the only one instantiated.
     */
    public static FlagListCanvas getInstance () {
        if (instance == null)  {
          instance = new FlagListCanvas();
        }
        return instance;
    }
    /* Constructor method, which initializes and sets up all vital form 
     * components such as the command buttons and their respective listener.
     */
    public FlagListCanvas() {
         instance = this;
        setFullScreenMode(false);
        w = getWidth();
        h = getHeight();
        backCommand = new Command("Back", Command.BACK, 0);
        
         try {
           left = Image.createImage("/left.png");
           right = Image.createImage("/right.png");
           blue = Image.createImage("/blue.png");
           green = Image.createImage("/green.png");
           red = Image.createImage("/red.png");
         } catch (Exception e) {
           System.out.println("Error " +  e);
         }
        // Commands are added
        addCommand(backCommand);
        
        // ONLY command listener
        setCommandListener(this);

    }
    
    /* Method which controls and decides what will happen when for certain
     * action events.
     */
    public final void commandAction(Command c, Displayable d) {
      if (c == backCommand) { banMidlet.getInstance().showScreen(MainMenu.getInstance() ); }
    }
    // Method used to disegnate the Flaglist itself
    protected final void paint(Graphics g) {
      cr = 0;
g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
f = g.getFont();
fh = f.getHeight();
g.setColor(0xffffff);
g.fillRect(0, 0, w, h);
// Rows per page, e.g. h 200, fh 20: 200/22 - 1 = 8.
shownRows = (h/(fh+2)-1);
g.setColor(0xcccccc);
g.fillRect(0,0, w, fh+1);
g.setColor(0x000099);
g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
g.drawString("Flags",((w-g.getFont().stringWidth("Flags"))/2), (fh)*cr+2, Graphics.TOP|Graphics.LEFT);
g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
// The left arrow appears when an earlier page exists, the right arrow
// when a later one does.
if (startRow >= shownRows) {g.drawImage(left, 20, fh/2, Graphics.VCENTER|Graphics.LEFT);}
// With 8 rows the pages start at 0, 8, 16, 24 and 32. At 32, 32 <= 31 fails, so no right arrow,
// and that page shows 32..39.
if (startRow <= endRow-shownRows) {g.drawImage(right, w-20-6, fh/2, Graphics.VCENTER|Graphics.LEFT);}
cr+=1;
g.setColor(0x000099);
g.fillRect(0,fh*sel, w, fh+2);
g.setColor(0);

rowCount = 0;
i = startRow;
while (i <= shownRows+startRow-1) {
  
 // The last page may have fewer rows. rowCount counts the rows actually drawn so DOWN stops at the
 // last one.
 if (i <= endRow) {
   if (cr == sel) {g.setColor(0xffffff);} else {
     // Colour bands by index: 0–25 blue, 26–35 green, 36 and above red. The selected row is drawn
     // white without a marker.
     if (i <= 25) {g.setColor(0x000099); 
       // All three markers use the same anchor, so they line up between bands.
       g.drawImage(blue, 1, fh*cr+(fh-7), Graphics.VCENTER|Graphics.LEFT);
     } else if (i > 25 && i <= 35) {g.setColor(0x0ff000);
     g.drawImage(green, 1, fh*cr+(fh-7), Graphics.VCENTER|Graphics.LEFT);
     } else if (i > 35) {g.setColor(0xff0000); 
       g.drawImage(red, 1, fh*cr+(fh-7), Graphics.VCENTER|Graphics.LEFT);
     }
   }
              
   g.drawString(((String[]) FlagList.getInstance().elementAt(i))[0], 20,fh*cr+2, Graphics.TOP|Graphics.LEFT);
   cr+=1;
   rowCount+=1;
  }

    i+=1;
    
 }
         
  cr = 0;

    }
    //keypressed method used for all the navigation
    protected final void keyPressed(int keycode) {
        actn = getGameAction(keycode);
                switch(actn) {
          case UP:
              
              if (sel > 1) {
                sel-=1;
                repaint();
              }
              break;

            case DOWN:
                if (sel < rowCount) {
                  sel+=1;
                  repaint();
                  
                }
                break;
                
            case RIGHT:
                if (startRow <= endRow-shownRows) {
                  // Changing page puts the highlight back on the first list row.
                  sel = 1;
                  startRow += shownRows;
                  repaint();
                }
                break;
                
            case LEFT:
                if (startRow >= shownRows) {
                  sel = 1;
                  startRow -= shownRows;
                  repaint();
                }
                break;
               
                
                // Shows the selected flag
            case FIRE:
            
               // selNow is 1-based, and the FlagList index and image name use selNow - 1. While
               // locked, selNow 7 and above (index 6 and above) shows "Locked".
               selNow = sel + startRow;
               StoredCounter counter = StoredCounter.getInstance();
               if (counter.counter == 0 && selNow >= (8-1)) {
                 ReturnForm.getInstance().previous = this;
                 ReturnForm.getInstance().deleteAll();
                 ReturnForm.getInstance().append("Locked");
                 ReturnForm.getInstance().setTitle("Locked");
                 banMidlet.getInstance().showScreen(ReturnForm.getInstance());
                } else {
                ReturnForm.getInstance().deleteAll();
                ReturnForm.getInstance().previous = this;
                try { 
                  // If loading fails, no image is shown rather than the previous flag's.
                  img = Image.createImage("/imm/" + (selNow-1) + ".png");
                } catch (Exception e) { img = null; }
                imgItem = new ImageItem(null, img, ImageItem.LAYOUT_CENTER, null);
                ReturnForm.getInstance().append(imgItem);
                
                ReturnForm.getInstance().setTitle(((String[]) FlagList.getInstance().elementAt(selNow - 1))[0]);
                ReturnForm.getInstance().append(((String[]) FlagList.getInstance().elementAt(selNow - 1))[1]);
                
               banMidlet.getInstance().showScreen(ReturnForm.getInstance());
               }
               
               
                
        }

    }

}
