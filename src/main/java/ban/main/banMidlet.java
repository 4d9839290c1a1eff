package ban.main;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * banMidlet
 * This class is started by the system when the application gets launched.
 */
public class banMidlet extends MIDlet {
  /* Static variable which holds a reference to the one instance of this banMidlet
   * class created. This allows all objects of this midlet to be always easily be 
   * referenced without having to pass around referenced explicitely.
   */
    private static banMidlet instance = null;
    /**
     * Used only to build the initial record contents on first start.
     */
    private NonceWriter rw;
    /**
     * Set once the DB Error alert has been shown.
     */
    private boolean storeFailed = false;
    /**
     * Constructor
     * Stores the reference to this instance and creates the writer used to
     * initialize the record store.
     */
    public banMidlet() {
        // Set reference to this instance.
        instance = this;
        rw = new NonceWriter();
      
    }

    /**
     * Static method to get a reference to this instance
     * from other classes.
     */
    public static banMidlet getInstance() {
        return instance;
    }
    /**
     * Method which gets called as the application is first started.
     */
    protected void startApp() {
        
        /* During start up, the record store is opened and initialized
         * if it has no records yet.
         */
        try {
          RecordStoreHelper.getInstance().open();
          // An empty record store gets two initial records.
          if (RecordStoreHelper.getInstance().getRecordCount() == 0) {
            // First start only: a record of random bytes is written, then one of zero bytes, in
            // that order. The store is closed before StoredCounter reads it.
            RecordStoreHelper.getInstance().addRecord(rw.randomIntBytes());
            RecordStoreHelper.getInstance().addRecord(NonceWriter.zeroIntBytes());
          }
          RecordStoreHelper.getInstance().close();
        } catch (IOException except){ DbErrorAlert.getInstance().setString("" + except); showScreen(DbErrorAlert.getInstance());}
        StoredCounter counter = StoredCounter.getInstance();
        // Loads the counter stored in the database
        counter.loadFromStore();
        
        // If counter is equal to 1 this means that the Application has been unlocked
       if  (counter.counter == 1) {
                   showScreen(MainMenu.getInstance());
         
         }
    // Otherwise only the AdCanvas gets started and the counter thread
         else {
              showScreen(AdCanvas.getInstance());
              // The countdown runs on its own thread so startApp can return. startApp runs again
              // on every resume, so each resume while not unlocked starts another thread.
              new Thread(CountdownTask.getInstance()).start();
          }
        
        
    }

    /* Method which sets the screen displayed to the user. Once the DB Error alert is up no other
     * screen replaces it: both of its ways out end the application.
     */
    public final void showScreen(Displayable d) {
        if (!storeFailed) {
            Display.getDisplay(this).setCurrent(d);
        }
        storeFailed = storeFailed || d instanceof DbErrorAlert;
    }

    /**
     * Method which gets called as the application is to be paused
     * Basically does noting.
     */
    protected void pauseApp() {
    }

    /**
     * Method which gets called as the application is to be terminated.
     */
    protected void destroyApp(boolean unconditional) {
    }
  /* Used whenever the application has to exit. */
    public final void exitApp() {
      // The system does not call destroyApp when the MIDlet ends itself through notifyDestroyed,
      // so it is called here first.
      this.destroyApp(false);
      this.notifyDestroyed();
  }
}
