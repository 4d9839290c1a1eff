/*
 * Shows the search results as a list that scrolls vertically and slides sideways, and on Select or
 * FIRE fills the shared ReturnForm with the chosen flag. Entries come from SearchResults and their
 * number from the public field cnt, which this class never sets; each entry is a String array
 * whose field 0 is the label and field 2 the decimal index of the flag in FlagList. Vertical
 * position uses two counters: sel is the highlighted screen row and shifts, zero or negative, is
 * minus the number of rows scrolled away, so the chosen result is sel-shifts.
 */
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
 * ResultsCanvas
 * Displays the search results as a list.
 */
public final class ResultsCanvas extends Canvas implements CommandListener {
  private Command backCommand;
  private Command selectCommand;
  public int cnt = 0;
  private static int w;
  private static int h;
  private Font f;
  private int fh;
  public int cr = 0;
  public int sel  = 0;
  private int actn = 0;
  private Image image;
  private Image left;
  private Image right;
  private ImageItem itemLeft;
  private ImageItem itemRight;
  private ImageItem imgItem;
  public Displayable previous;
  /**
   * RIGHT subtracts shiftby while drawX is above -50 and LEFT adds it while below 2, so drawX only
   * takes 2, -48 and -98.
   */
  private int drawX = 2;
  private int shiftby = 50;
   /**
    * Zero or negative; -3 means three results lie above the top row.
    */
   int shifts = 0;
   int betw = 0;
   private int i = 0;
   private int scrollBar = 0;
   private int tempSel = 0;
   private static ResultsCanvas instance;
    /**
     * Singleton accessor method.
     * Ensures that instance is always the only one instantiated.
     */
    public static ResultsCanvas getInstance () {
        if (instance == null) { 
          instance = new ResultsCanvas();
        }
        return instance;
    }

    /* Constructor method, which initializes and sets up all vital form 
     * components such as the command buttons and their respective listener.
     */
    public ResultsCanvas () {
        instance = this;
        this.setTitle("Results");
        setFullScreenMode(false);
        w = this.getWidth();
        h = this.getHeight();
        backCommand = new Command("Back", Command.BACK, 1);
        selectCommand = new Command("Select", Command.ITEM, 0);
        this.addCommand(backCommand);
        this.addCommand(selectCommand);
        this.setCommandListener(this);
    }
    
    /* Method which controls and decides what will happen when for certain
     * action events.
     */
    public final void commandAction(Command c, Displayable d) {
      if (c == backCommand) {
        banMidlet.getInstance().showScreen(previous);
      }
      
      else if (c == selectCommand) { 
        
        if (cnt > 0) { 
          
          if (shifts < 0) {cr = shifts;} else {cr = 0;}
          // The highlighted row maps to result sel-shifts, whose field 2 must be a decimal
          // integer, or Integer.parseInt throws NumberFormatException out of this method.
          tempSel = Integer.parseInt(((String[]) SearchResults.getInstance().elementAt(sel-shifts))[2]);
       
            
            StoredCounter counter = StoredCounter.getInstance();
              // Until unlocked, flag indices 7 and up show a Locked page; indices 0 to 6 stay
              // open.
              if (counter.counter == 0 && (tempSel) >= (7) ) {
                ReturnForm.getInstance().previous = this;
                ReturnForm.getInstance().deleteAll();
                ReturnForm.getInstance().setTitle("Locked");
                ReturnForm.getInstance().append("Locked");
                banMidlet.getInstance().showScreen(ReturnForm.getInstance());
              } else {
                
                    // Indices up to 39, the single flags, show /imm/<index>.png. Higher
                    // indices show two images whose paths are fields [3] and [4].
                    if (tempSel <= 39) {
                      
                      // The shared form is cleared first so items from an earlier selection do not
                      // remain.
                      ReturnForm.getInstance().deleteAll();
                      ReturnForm.getInstance().previous = this;
                      
                      try {
                            // If loading fails, no image is shown rather than the previous entry's.
                            image = Image.createImage("/imm/" + tempSel + ".png");
                      } catch (Exception e) {image = null;}
                      
                      imgItem = new ImageItem(null, image, ImageItem.LAYOUT_CENTER, null);
                      ReturnForm.getInstance().append(imgItem);
                     ReturnForm.getInstance().setTitle(((String[]) FlagList.getInstance().elementAt(tempSel))[0]);
                      ReturnForm.getInstance().append(((String[]) FlagList.getInstance().elementAt(tempSel))[1]);
                      banMidlet.getInstance().showScreen(ReturnForm.getInstance());
                      
                    } else {
                   
                      ReturnForm.getInstance().deleteAll();
                      ReturnForm.getInstance().previous = this;
                      // Nulled first so a failed load shows no earlier image; if the left image
                      // fails, the right one is not tried, as both share one try block.
                      left = null; right = null;
                      try {
                        left = Image.createImage(((String[]) FlagList.getInstance().elementAt(tempSel))[3]);
                        right = Image.createImage(((String[]) FlagList.getInstance().elementAt(tempSel))[4]);
  
                      } catch (Exception e) {System.out.println("Errore");}
            
                      itemLeft = new ImageItem(null, left, ImageItem.LAYOUT_CENTER, null);
                      itemRight = new ImageItem(null, right, ImageItem.LAYOUT_CENTER, null);
                      ReturnForm.getInstance().append(itemLeft);
                      ReturnForm.getInstance().append(itemRight);
                     ReturnForm.getInstance().setTitle(((String[]) FlagList.getInstance().elementAt(tempSel))[0]);
                     ReturnForm.getInstance().append(((String[]) FlagList.getInstance().elementAt(tempSel))[1]);
                      banMidlet.getInstance().showScreen(ReturnForm.getInstance());
            
                   
                      
                    }
              }
          
        } 
      }
    }
     // Method used to disegnate the result canvas 
   protected final void paint(Graphics g) {
     g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
         f = g.getFont();
         fh = f.getHeight();
         // Results that do not fit: (h-fh)/fh rows are visible, e.g. h=200, fh=20 gives 9, so 15
         // results give betw=6; zero or less draws no scroll bar.
         betw = cnt - ((h-fh)/fh);
         g.setColor(0xffffff);
        g.fillRect(0, 0, w, h);
        
       // Starting at shifts puts result i on row shifts+i, so scrolled-off entries fall above the
       // top edge.
       cr = shifts;
       if (cnt > 0) {

          
          g.setColor(0x000099);
          // Width w-5 keeps the bar clear of the scroll bar at w-4.
          g.fillRect(0, sel*fh, w-5, fh+2);
          
          
         for (i=0 ; i <= cnt-1; i++) {
             
           if (cr == sel) {g.setColor(0xffffff);} else {g.setColor(0);}
           g.drawString(((String[]) SearchResults.getInstance().elementAt(i))[0], drawX,fh*cr+2, Graphics.TOP|Graphics.LEFT);
           cr+=1;
           
            if (betw > 0) {
              // The thumb is h/betw-1 pixels, at least 3, and moves down h/betw per scrolled row;
              // with h=200 and betw=6 it is 32 pixels and starts at y=101 when shifts is -3.
              scrollBar = (h/betw)-1;
              if (scrollBar < 3) { scrollBar = 3;} 
              g.setColor(0x000099);
              g.fillRect(w-4, -1*shifts*h/betw+1, 3, scrollBar);
            }
           
         
      }
     } else { g.setColor(0xff0000); 
       g.drawString("No Results", 2,fh*cr+2, Graphics.TOP|Graphics.LEFT);
     }
   
   }
     // Keypressed method which controls our screen
   protected final void keyPressed(int keyCode) {

        actn = this.getGameAction(keyCode);
        if (actn == UP) {
            cr = 0;
            // While rows are scrolled off, UP scrolls back one row and leaves the highlight in
            // place; only at shifts 0 does the highlight move up.
            if (sel-shifts > 0) {
                if (shifts < 0) {
                  shifts+=1;
                  cr = shifts;
                  repaint();
                } else {
                  sel-=1;
                  repaint();
                }
            }
        }
        
        if (actn == DOWN) {
            cr = 0;

            if (sel-shifts < cnt-1) {
                                
              // Uses fh from the last paint. Below h-2*fh the list scrolls instead: with h=200,
              // fh=20, sel 8 (y=160) still moves to 9, but at sel 9 (y=180) DOWN decreases shifts.
              if (sel*fh > h-fh-fh) {
                shifts-=1;
                cr = shifts;
                repaint();
              } else {
                sel+=1;
                repaint();
           
              }
            
            }
        }
         if (actn == LEFT) {
          cr = 0;
          if (shifts < 0) {cr = shifts;}
           if(drawX < 2) {
            drawX+=shiftby;
            repaint();

           }

         }
                  if (actn == RIGHT) {
                    cr = 0;
                  if (shifts < 0) {cr = shifts;}
                if(drawX > -50) {
                 drawX-=shiftby;
               repaint();

           
           }
           
         }
        // Same as the Select command.
        if (actn == FIRE) {
          commandAction(selectCommand, this);
        }
    }
    
}
