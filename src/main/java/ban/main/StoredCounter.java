/*
 * Holds an int counter read from record 2 of the "DBC" record store. loadFromStore opens the store
 * through RecordStoreHelper, reads the record and decodes its first four bytes. It then closes the
 * store whether or not decoding threw; a decoding exception is shown in DbErrorAlert.
 */
package ban.main;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * This class represents one record stored in the RecordStore.
 * It handles the conversion from byte[] to int
 */
public final class StoredCounter {

    /**
     * Zero until a load stores another value; CodeListCanvas locks its later entries while it is
     * zero.
     */
    public int counter;
    
    private static StoredCounter instance;

    public static StoredCounter getInstance() {
        if (instance == null) {
            instance = new StoredCounter();
        }

        return instance;
    }

    public StoredCounter() {
        instance = this;
    }

    public final void loadFromStore(){
    	RecordStoreHelper.getInstance().open();
        try{
        readCounter(RecordStoreHelper.getInstance().getRecord(2));
        }
        catch(Exception e)
        {
        	DbErrorAlert.getInstance().setString("" + e);
            banMidlet.getInstance().showScreen(DbErrorAlert.getInstance());
        }
        RecordStoreHelper.getInstance().close();
    }
        
    
    /**
     * Reads the counter from byte[]
     */
    private void readCounter(byte[] buffer) throws IOException {
        ByteArrayInputStream baInput = null;
        DataInputStream din = null;
        try {
            baInput = new ByteArrayInputStream(buffer);
            din = new DataInputStream(baInput);
            // readInt takes the first four bytes big-endian, so 00 00 00 05 gives 5; the rest of
            // the buffer is ignored.
            this.counter = din.readInt();
        } finally {
            if (din != null) {
                din.close();
            }
            if (baInput != null) {
                baInput.close();
            }
        }
    }
}
