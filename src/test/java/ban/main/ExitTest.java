package ban.main;

import org.junit.Test;

/** Job 8: Exit on the menu ends the MIDlet; the phone is back at its launcher. */
public class ExitTest {

    @Test
    public void exitOnTheMenuEndsTheMidlet() {
        Phone.choose(Phone.menu(), "Exit");
        Phone.awaitLauncher();
    }
}
