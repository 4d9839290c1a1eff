package ban.main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class RegistrationForm extends Form implements CommandListener {

	private static RegistrationForm instance;

	private Command backCommand;

	private Command unlockCommand;

	private StringItem phoneIdItem;

	private TextField codeField;

	private StringBuffer registrationBuffer;

	private StringBuffer middleDigits;
	
	private StringBuffer keyDigitBuffer;
	
	private char[] codeChars;
	
	//counters
	private int index = 0;
	
	private long expectedValue;
	
	private long computedValue;
	
	private int multiplier = 0;

	/**
	* Previous screen
	*/
	public Displayable previous;

	/**
	* Returns the shared instance, creating it on first use.
	*/
	public static RegistrationForm getInstance() {

		if (instance == null) {
			instance = new RegistrationForm();
		}

		return instance;
	}

	/**
	* The constructor, builds the form and shows the phone ID
	*
	*/
	public RegistrationForm() {
		super("Registration");
		
		instance = this;
		
		//init
		registrationBuffer = new StringBuffer(20);
		middleDigits =new StringBuffer(30);
		keyDigitBuffer = new StringBuffer(5);
		codeChars = new char[30];

		phoneIdItem = new StringItem("Phone ID: ", "ID");
		codeField =new TextField("Unlock Code:", "", 20, TextField.NUMERIC);
		
		backCommand = new Command("Back", Command.BACK, 2);
		unlockCommand = new Command("Unlock", Command.OK, 0);
		
		addCommand(backCommand);
		addCommand(unlockCommand);
		
		append(codeField);
		append(phoneIdItem);
		append ("\n\nGo to www.phoneapps.example to get the Unlock Code");
		
		//read the phone id from the first record
		RecordStoreHelper.getInstance().open();
		
		try{
			decodeRegistration(RecordStoreHelper.getInstance().getRecord(1));
		}catch(Exception e){
			DbErrorAlert.getInstance().setString(""+e);
			banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
		}
		
		RecordStoreHelper.getInstance().close();
		
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {

			banMidlet.getInstance().showScreen(previous);
			
		} else if (c == unlockCommand) {

			//check the code length and value
			if(codeField.size() < 10){
				WrongCodeAlert.getInstance().setString("Insert a valid Unlock Code");
				banMidlet.getInstance().showScreen(WrongCodeAlert.getInstance());
				return;
			}else if(codeField.size() > 12){	
				WrongCodeAlert.getInstance().setString("Insert a valid Unlock Code");
				banMidlet.getInstance().showScreen(WrongCodeAlert.getInstance());
				return;
			} else if (Long.parseLong(codeField.getString()) < 10000) {
				WrongCodeAlert.getInstance().setString("Insert a valid Unlock Code");
				banMidlet.getInstance().showScreen(WrongCodeAlert.getInstance());
				return;
			}
			
			//re-open the store
			try{
				RecordStoreHelper.getInstance().open();
			}catch(Exception e){
				DbErrorAlert.getInstance().setString(""+e);
				banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
			}
			
			
			//check the unlock code
			
			//copy all the unlock code
			codeField.getChars(codeChars);
			
			//get the key digit (second to last) and add it to the buffer
			keyDigitBuffer.append(codeChars[ codeField.size()-2 ]);
			multiplier = Integer.parseInt(keyDigitBuffer.toString());
			
			//skip the first 2 and the last 2 digits of the unlock
			//code, get only the middle digits
			for(index = 2;  index <= ( codeField.size()-3);    index ++ ){
				middleDigits.append(codeChars[index]);
			}
			
			//middle / keyDigit - table key - app id must equal the phone id
			
			computedValue = Long.parseLong(middleDigits.toString());
			
			//a key digit of 0 has no table key, so such a code is wrong
			if (multiplier > 0) {
			computedValue = 
				( computedValue / multiplier ) - (
						Long.parseLong( 
								(String)UnlockTable.getInstance().get(""+multiplier) 
						)
						 + 
						 Integer.parseInt( 
								 (String)UnlockTable.getInstance().get("APP_ID") 
						 )
				);
			}
			
			expectedValue = Long.parseLong(registrationBuffer.toString());
			
			if (multiplier > 0 && computedValue == expectedValue) {
				
				//store the unlock record
				try{
					RecordStoreHelper.getInstance().setRecord(buildRequestBytes(), 2);
				}catch(Exception e){
					DbErrorAlert.getInstance().setString(""+e);
					banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
				}
				
				//reload the stored counter
				try{
					RecordStoreHelper.getInstance().open();
					StoredCounter.getInstance().loadFromStore();
					RecordStoreHelper.getInstance().close();
				}catch(Exception e){
					DbErrorAlert.getInstance().setString(""+e);
					banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
				}
				
				
				
				//clear the registration buffer for security issue
				registrationBuffer.delete(0,100);
				
				//display the Unlocked form.
				banMidlet.getInstance().showScreen(UnlockedAlert.getInstance());
				
				
			} else {
				WrongCodeAlert.getInstance().setString("Wrong Unlock Code");
				//display the wrong alert form
				banMidlet.getInstance().showScreen(WrongCodeAlert.getInstance());;
			}
			
			//clear chars to void security issue
			clearChars(codeChars, 30);
			//clear the middleDigits buffer
			middleDigits.delete(0, 100);
			
			//clear digitKey buffer
			keyDigitBuffer.delete(0, 100);
		}
	}

	
	
	/**
	 * Reads the phone ID from the stored record and shows it
	 */
	private void decodeRegistration(byte[] b) throws IOException {

		ByteArrayInputStream bin = null;
		DataInputStream din = null;
		
		try {

			bin = new ByteArrayInputStream(b);
			din = new DataInputStream(bin);

			//read the phone id
			registrationBuffer.append(din.readInt()+"");
			
			//set it
			phoneIdItem.setText(registrationBuffer.toString());

			din.close();
			bin.close();

		} finally {
			if (bin != null) {
				bin.close();
			}
		}
	}
	
	
	private static void clearChars(char [] chars, int size){
		for(int index = 0; index<=(chars.length-1); index++){
			chars[index] = 0;
		}
	}
	

	/**
	 * Builds the record that marks the application as unlocked
	 * 
	 * @throws java.io.IOException
	 */
	private static byte[] buildRequestBytes() throws IOException {

		ByteArrayOutputStream bout = null;
		DataOutputStream dout = null;
		try {

			bout = new ByteArrayOutputStream();
			dout = new DataOutputStream(bout);

			//store the app register flag
			dout.writeInt(1);
			
			return bout.toByteArray();

		} finally {
			if (dout != null) {
				dout.close();
			}

			if (bout != null) {
				bout.close();
			}

		}
	}
}
