package ban.main;

import javax.microedition.rms.RecordStore;

/**
 * This helper class provides methods to add and retriever from one RecordStore.
 */
public final class RecordStoreHelper {

	/**
	 * Stays null until open() succeeds, so any other call before that throws inside its try and
	 * shows the error alert instead.
	 */
	private RecordStore recordStore;//Objet d'accès à l'enregistrement de la base de données
    
    private static RecordStoreHelper instance;

    /**
     * Created lazily on first call; the store itself is not opened until open() is called.
     */
    public static RecordStoreHelper getInstance() {
        if (instance == null) {
            instance = new RecordStoreHelper();
        }

        return instance;
    }

    private RecordStoreHelper() {
    }

    /**
     * adds a new record
     */
    public final void addRecord(byte[] record) {
        try {
            recordStore.addRecord(record,0,record.length);
        } catch (Exception e) {
        	// The other handlers put a number before the message to tell the failing call apart;
        	// this one has none.
        	DbErrorAlert.getInstance().setString("" + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }
    }


    /**
     * gets a record by id
     */
    public final byte[] getRecord(int id) {
    	// Fixed 100-byte buffer. A longer record makes getRecord throw, and the caller then gets
    	// this buffer still all zeros rather than null.
    	byte[] record = new byte[100];
        try {
            recordStore.getRecord( id, record,0);
           
        } catch (Exception e) {
        	DbErrorAlert.getInstance().setString("1 " + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }
        return record;
    }


    /**
     * gets the record count
     */
    public final int getRecordCount() {
        int numRecords = 0;
        try {
            numRecords = recordStore.getNumRecords();
        } catch (Exception e) {
        	DbErrorAlert.getInstance().setString("2 " + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }

        return numRecords;
    }


    /**
     * Set the record.
     * Always overwrites record 2; recordNum is not used.
     */
    public final void setRecord( byte[] record, int recordNum) {
        try {
            recordStore.setRecord(2, record, 0, record.length);
        } catch (Exception e) {
        	DbErrorAlert.getInstance().setString("3 " + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }
    }



    
    /**
     * open the default recordstore specified.
     */
    public final void open() {
        try {
            // The second argument creates "DBC" if it does not exist. Each open should be matched
            // by a close(), as StoredCounter does.
            recordStore = RecordStore.openRecordStore("DBC", true);
           
        } catch (Exception e) {
        	DbErrorAlert.getInstance().setString("6 " + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }
    }


    /**
     * Closes the recordStore
     */
    public final void close() {
        // close() before any successful open does nothing.
        if (recordStore == null) {
            return;
        }
        try {
            recordStore.closeRecordStore();
        } catch (Exception e) {
        	DbErrorAlert.getInstance().setString("7 " + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }
    }
}
