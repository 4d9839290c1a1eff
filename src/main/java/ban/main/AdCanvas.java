/*
 * Draws a white screen promoting one of four sites, chosen at random when the canvas is built, and
 * opens that site's URL through the shared banMidlet when the user picks Select or presses the
 * fire key. The titles, siteNames and siteUrls arrays are parallel and share the one siteIndex.
 * CountdownTask later calls enableContinue and then repaint, which adds a Continue command leading
 * to MainMenu and draws a green hint line.
 */
package ban.main;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class AdCanvas
  extends Canvas
  implements CommandListener
{
  private Command selectCommand = new Command("Select", Command.ITEM, 1);
  private Command continueCommand = new Command("Continue", Command.ITEM, 0);
  

  private int gameAction = 0;
  

  /**
   * Stays 0 until enableContinue sets it to 1; paint draws the hint only at 1.
   */
  private int continueVisible = 0;
  



  /**
   * Only getInstance assigns this, so an AdCanvas built with new directly is not the shared one.
   */
  private static AdCanvas instance;
  



  /**
   * Entry i of titles, siteNames and siteUrls describes one site; all three need at least four
   * entries because siteIndex ranges over 0 to 3.
   */
  private static String[] titles = {
    "Cool game at", 
    "Free games at", 
    "Free stuffs at", 
    "Free wap sites" };
  

  private static String[] siteNames = {
    "Gamezone.example", 
    "Phoneapps.example", 
    "Filedepot.example", 
    "Sitelist.example" };
  

  private static String[] siteUrls = {
    "http://gamezone.example", 
    "http://phoneapps.example", 
    "http://filedepot.example", 
    "http://sitelist.example" };
  

  private Random random = new Random();
  

  /**
   * Set once in the constructor: nextInt() >>> 1 clears the sign bit, so the remainder is 0 to 3;
   * e.g. 10 >>> 1 = 5, 5 % 4 = 1, showing "Free games at".
   */
  private int siteIndex = 0;
  

  private Font titleFont;
  
  private Font hintFont;
  


  public static AdCanvas getInstance()
  {
    if (instance == null) {
      instance = new AdCanvas();
    }
    
    return instance;
  }
  




  public AdCanvas()
  {
    addCommand(selectCommand);
    setCommandListener(this);
    
    // pick one of the four sites at random
    siteIndex = ((random.nextInt() >>> 1) % 4);
    

    titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    

    hintFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
  }
  




  public void paint(Graphics g)
  {
    // The canvas is not cleared for us, so the whole area is filled white before drawing.
    g.setColor(255, 255, 255);
    g.fillRect(0, 0, getWidth(), getHeight());
    

    g.setFont(titleFont);
    g.setColor(0x0000ff);
    

    g.drawString(titles[siteIndex], 2, 5, Graphics.TOP | Graphics.LEFT);
    

    // The title starts at y 5 and this line at 7 plus the title font's height, which leaves a 2
    // pixel gap.
    g.drawString(siteNames[siteIndex], 
      2, 7 + titleFont.getHeight(), Graphics.TOP | Graphics.LEFT);
    

    if (continueVisible == 1)
    {
      g.setFont(hintFont);
      g.setColor(0x009900);
      
      g.drawString("Click Continue to proceed", 2, 
        titleFont.getHeight() + 25, Graphics.TOP | Graphics.LEFT);
    }
  }
  




  public void commandAction(Command command, Displayable disp)
  {
    if (command == selectCommand)
    {
      try
      {
        // If the request throws, the shared canvas is shown again instead.
        banMidlet.getInstance().platformRequest(siteUrls[siteIndex]);
      }
      catch (Exception e)
      {
        banMidlet.getInstance().showScreen(getInstance());
      }
    }
    else if (command == continueCommand)
    {
      banMidlet.getInstance().showScreen(MainMenu.getInstance());
    }
  }
  




  protected void keyPressed(int keyCode)
  {
    gameAction = getGameAction(keyCode);
    

    // FIRE does the same as the Select command.
    if (gameAction == FIRE)
    {
      try
      {
        banMidlet.getInstance().platformRequest(siteUrls[siteIndex]);
      }
      catch (Exception e)
      {
        banMidlet.getInstance().showScreen(getInstance());
      }
    }
  }
  



  public void enableContinue()
  {
    // Does not repaint; the caller must call repaint so the hint appears.
    addCommand(continueCommand);
    
    continueVisible = 1;
  }
}
