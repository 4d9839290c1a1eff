/*
 * Deletes record 2 of "DBC" after the first start, then restarts the MIDlet so reading the counter
 * fails. The alert that appears must name InvalidRecordIDException, and its Exit must end the
 * MIDlet.
 */
package ban.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Job 9: a record-store failure shows "DB Error", and its Exit ends the MIDlet. */
public class StoreErrorTest {

    @Test
    public void aStartThatCannotReadTheCounterShowsDbErrorAndExits() throws Exception {
        Phone.start();
        Phone.await(AdCanvas.class, 5);
        RecordStore store = RecordStore.openRecordStore("DBC", false);
        store.deleteRecord(2);
        store.closeRecordStore();

        banMidlet.getInstance().startApp();
        DbErrorAlert alert = Phone.await(DbErrorAlert.class, 5);
        // The alert must still be current after half a second, so it does not close by itself.
        Phone.sleep(500);
        assertSame(alert, Phone.current());
        assertTrue(alert.getString(), alert.getString().indexOf("InvalidRecordIDException") >= 0);
        Phone.choose(alert, "Exit");
        Phone.awaitLauncher();
    }
}
