package ban.main;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * DbErrorAlert
 * If there is a DB error then this alert will be shown.
 */
public final class DbErrorAlert extends Alert implements CommandListener {
  private static DbErrorAlert instance;
  private Command exitCommand;
  
  /**
     * Singleton accessor method.
     * Ensures that instance is always the only one instantiated.
     */
    public static DbErrorAlert getInstance () {
        if (instance == null) { 
          instance = new DbErrorAlert();
          
        }
        return instance;
    }
    
    /* Constructor method, which initializes and sets up all vital form 
     * components such as the text, command buttons and their respective listener.
     */
    private DbErrorAlert () { 
        // startApp replaces this text with the exception text before showing the alert.
        super("DB Error", "DB Error ", null, AlertType.INFO);
        // FOREVER keeps the alert up. Both of its ways out end the application, so there is no
        // continuing after a store error.
        setTimeout(FOREVER);
        
        exitCommand = new Command("Exit", Command.EXIT, 0);
        this.addCommand(exitCommand);
        
        // With a listener set, DISMISS_COMMAND reaches commandAction instead of advancing the
        // display, which is why it is handled there.
        this.setCommandListener(this);
       
        
    }
  
  /* Method which controls and decides what will happen when for certain
   * action events.
   */
  public final void commandAction(Command c, Displayable d) {
    if(c == exitCommand  || c == Alert.DISMISS_COMMAND){ banMidlet.getInstance().exitApp(); }
  }
}
