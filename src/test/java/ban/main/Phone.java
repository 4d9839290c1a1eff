package ban.main;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * The phone the tests hold: MicroEmulator, started once per test JVM with banMidlet as a new
 * install (an empty record store in memory), and its keys and soft keys.
 */
final class Phone {

    private static final String URL_MESSAGE = "MIDlet requests that the device handle the following URL: ";

    /** The URLs that the MIDlet handed to the phone, oldest first. */
    static final Vector urls = new Vector();

    private static boolean continued;

    private Phone() {
    }

    static synchronized void start() {
        if (banMidlet.getInstance() != null) {
            return;
        }
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                if (text.startsWith(URL_MESSAGE)) {
                    urls.addElement(text.substring(URL_MESSAGE.length()));
                }
            }
        });
        Headless.main(new String[] {"--appclassloader", "system", "ban.main.banMidlet"});
    }

    /**
     * Starts the phone if need be, waits out the ad's countdown once and chooses Continue; after a
     * test that failed elsewhere it shows the menu again.
     */
    static MainMenu menu() {
        start();
        if (!continued) {
            continued = true;
            AdCanvas ad = await(AdCanvas.class, 5);
            for (int i = 0; i < 250 && command(ad, "Continue") == null; i++) {
                sleep(100);
            }
            choose(ad, "Continue");
        } else if (!(current() instanceof MainMenu)) {
            banMidlet.getInstance().showScreen(MainMenu.getInstance());
        }
        return await(MainMenu.class, 5);
    }

    static Displayable current() {
        return Display.getDisplay(banMidlet.getInstance()).getCurrent();
    }

    /** Waits until a screen of that type is shown and painted. */
    static <T extends Displayable> T await(Class<T> type, int seconds) {
        for (int i = 0; i < seconds * 20; i++) {
            Displayable shown = current();
            if (type.isInstance(shown) && shown.isShown()) {
                settle();
                return type.cast(shown);
            }
            sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown but " + current());
    }

    /** Presses the keys of these game actions on the screen shown, as the keypad does. */
    static void press(int... actions) {
        for (int i = 0; i < actions.length; i++) {
            Canvas canvas = (Canvas) current();
            MIDletBridge.getMIDletAccess(banMidlet.getInstance()).getDisplayAccess()
                    .keyPressed(canvas.getKeyCode(actions[i]));
            settle();
        }
    }

    /** Chooses the command with that label on the screen, as its soft key does. */
    static void choose(Displayable screen, String label) {
        Command command = command(screen, label);
        if (command == null) {
            throw new AssertionError(screen + " has no command " + label);
        }
        ((CommandListener) screen).commandAction(command, screen);
        settle();
    }

    /** The command with that label on the screen, or null. */
    static Command command(Displayable screen, String label) {
        try {
            Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
            getCommands.setAccessible(true);
            Vector commands = (Vector) getCommands.invoke(screen);
            for (int i = 0; i < commands.size(); i++) {
                Command command = (Command) commands.elementAt(i);
                if (command.getLabel().equals(label)) {
                    return command;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the MIDlet has ended and the phone shows its launcher. */
    static void awaitLauncher() {
        banMidlet midlet = banMidlet.getInstance();
        for (int i = 0; i < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); i++) {
            sleep(50);
        }
        if (!(MIDletBridge.getCurrentMIDlet() instanceof Launcher) || MIDletBridge.getMIDletContext(midlet) != null) {
            throw new AssertionError("the MIDlet has not ended: " + MIDletBridge.getCurrentMIDlet());
        }
    }

    /** The URL handed to the phone at that place in the order, once it arrives. */
    static String url(int index) {
        for (int i = 0; i < 100 && urls.size() <= index; i++) {
            sleep(50);
        }
        return (String) urls.elementAt(index);
    }

    /** The int a record of the store "DBC" holds. */
    static int record(int id) throws Exception {
        RecordStore store = RecordStore.openRecordStore("DBC", false);
        try {
            return new DataInputStream(new ByteArrayInputStream(store.getRecord(id))).readInt();
        } finally {
            store.closeRecordStore();
        }
    }

    /** Waits until the phone's event thread has handled what is queued, paints included. */
    static void settle() {
        if (MIDletBridge.getMIDletContext(banMidlet.getInstance()) == null) {
            return;
        }
        final boolean[] done = new boolean[1];
        Display.getDisplay(banMidlet.getInstance()).callSerially(new Runnable() {
            public void run() {
                synchronized (done) {
                    done[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            try {
                while (!done[0]) {
                    done.wait();
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Displayable shown = current();
        if (shown instanceof Canvas) {
            ((Canvas) shown).serviceRepaints();
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
