/*
 * Info screen showing a fixed block of version and license text, with a Back command that returns
 * to MainMenu. The constructor registers itself as the shared instance and as its own command
 * listener, so either getInstance or new yields the form getInstance returns.
 */
package ban.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class InfoForm extends Form implements CommandListener{
	
	private static InfoForm instance;
	
	private Command backCommand;
	
	
	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static InfoForm getInstance() {

		if (instance == null) {
			instance = new InfoForm();
		}

		return instance;
	}
	
	public InfoForm(){
		super("Info");
		instance = this;
		
		backCommand = new Command("Back",Command.BACK, 0);
		addCommand(backCommand);
		setCommandListener(this);
		append("Flags Code v. 3.0\n www.phoneapps.example\n License FREEWARE\n You can redistribute this software, you cannot sell/rent or modify it. This application could connect to the Internet. Your operator may charge you for this. This software comes with absolutely no warranty. Use at your own risk.");
	}
	
	public void commandAction(Command c, Displayable d){
		// Only backCommand is handled; any other command reaching this listener is ignored.
		if(c == backCommand){
			banMidlet.getInstance().showScreen(MainMenu.getInstance());
		}
	}

}
