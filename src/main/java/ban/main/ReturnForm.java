package ban.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class ReturnForm extends Form implements CommandListener{
	
	private static ReturnForm instance;
	
	private Command backCommand;
	
	/**
	* Previous screen
	*/
	public Displayable previous;
	
	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static ReturnForm getInstance() {

		if (instance == null) {
			instance = new ReturnForm();
		}

		return instance;
	}
	
	/**
	* The constructor, creates the form with a Back command
	*
	*/
	public ReturnForm(){
		super("");
		
		instance = this;
		
		backCommand = new Command ("Back", Command.BACK, 1);
		addCommand(backCommand);
		
		setCommandListener(this);
	}
	
	public void commandAction(Command c, Displayable d){
		if(c == backCommand){
			banMidlet.getInstance().showScreen(previous);
		}
	}

}
