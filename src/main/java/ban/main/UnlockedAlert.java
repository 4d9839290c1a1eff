package ban.main;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Shown once the application is unlocked. Both its own Back command and the alert's dismiss
 * command lead to the main menu.
 */
public final class UnlockedAlert extends Alert implements CommandListener {
  private static UnlockedAlert instance;
  private Command backCommand;
  
    /**
     * Singleton accessor method.
     * Ensures that instance is always the only one instantiated.
     */
    public static UnlockedAlert getInstance () {
        if (instance == null) { 
          instance = new UnlockedAlert();
          
        }
        return instance;
    }
    /* Constructor method, which initializes and sets up all vital form 
     * components such as the command buttons and their respective listener.
     */
    private UnlockedAlert () { 
        super("Unlocked", "Application has been unlocked.", null, AlertType.INFO);
        // FOREVER keeps the alert up until the user picks a command, so commandAction is the only
        // way out.
        setTimeout(FOREVER);
        backCommand = new Command("Back", Command.BACK, 0);
        this.addCommand(backCommand);
        // With a listener set, the alert no longer advances by itself, so DISMISS_COMMAND has to
        // be routed in commandAction as well.
        this.setCommandListener(this);
    }
 /* Method which controls and decides what will happen when for certain
  * action events.
  */
    public final void commandAction(Command c, Displayable d) {
        if (c == backCommand) {banMidlet.getInstance().showScreen(MainMenu.getInstance());}
        if (c == Alert.DISMISS_COMMAND ) {banMidlet.getInstance().showScreen(MainMenu.getInstance());}
     
    }
    
}
