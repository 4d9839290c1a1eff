/*
 * Hashtable mapping the key digits "1" to "9" to numeric strings, plus "APP_ID" to "15"; the
 * registration check parses these values, and no key "0" exists.
 */
package ban.main;

import java.util.Hashtable;

public final class UnlockTable extends Hashtable{

	private static UnlockTable instance;
	
	/**
	 * Returns the shared instance, creating it on first use.
	 */
	public static UnlockTable getInstance(){
		if(instance == null)
			instance = new UnlockTable();
		
		return instance;
	}
	
	public UnlockTable(){
		super();
		
		instance = this;
		
		put("1", "231273");
		put("2", "477699");
		put("3", "862990");
		put("4", "275333");
		put("5", "291681");
		put("6", "951175");
		put("7", "143467");
		put("8", "539433");
		put("9", "923078");
		put("APP_ID", "15");
		
	}
	
}
