/*
 * A modal alert, titled and reading "Wrong Code", that sends the user back to RegistrationForm.
 * Its FOREVER timeout keeps it up until a command is chosen. Both its own Back command and the
 * alert dismiss command lead to the form.
 */
package ban.main;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

//Classe che gestisce il messaggio di errore nel caso in cui l'utente inserisce un codice invalido
public final class WrongCodeAlert extends Alert implements CommandListener{
	
	private Command backCommand;
	
	private static WrongCodeAlert instance;

    public static WrongCodeAlert getInstance() {
        if (instance == null) {
            instance = new WrongCodeAlert();
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the alert and all callers share one
     * instance.
     */
    private WrongCodeAlert() {
    	super("Wrong Code","Wrong Code",null,AlertType.INFO);
    	setTimeout(Alert.FOREVER);
    	backCommand = new Command("Back", Command.BACK, 0);
    	addCommand(backCommand);
    	setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable d) {
        if (c == backCommand || c == Alert.DISMISS_COMMAND) {
        	banMidlet.getInstance().showScreen(RegistrationForm.getInstance());
        }
    }

}
