/*
 * Text box, up to 50 characters of any input, where the user types text to search for. Seek
 * empties the shared SearchResults, sets ResultsCanvas's previous screen to this box so it can
 * come back here, and starts a new thread running SearchCanvas; Back returns to MainMenu.
 */
package ban.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public final class SeekTextBox extends TextBox implements CommandListener{
	
	private static SeekTextBox instance;
	
	private Command seekCommand;
	private Command backCommand;
	
	
	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static SeekTextBox getInstance() {

		if (instance == null) {
			instance = new SeekTextBox();
		}

		return instance;
	}
	
	public SeekTextBox(){
		// A null initial text gives an empty box.
		super("Seek Text", null, 50, TextField.ANY);
		
		instance = this;
		
		seekCommand = new Command ("Seek", Command.OK, 0);
		backCommand = new Command ("Back", Command.BACK, 1);
		
		addCommand(backCommand);
		addCommand(seekCommand);
		
		setCommandListener(this);
	}
	
	public void commandAction(Command c, Displayable d){
		if(c == backCommand){
			banMidlet.getInstance().showScreen(MainMenu.getInstance());
		}else if(c == seekCommand){
			
			//empty the SearchResult vector
			SearchResults.getInstance().removeAllElements();
			
			//sets the previous screen
			ResultsCanvas.getInstance().previous = this;
			
			//starts search
			new Thread(SearchCanvas.getInstance()).start();
			
		}
	}

}
