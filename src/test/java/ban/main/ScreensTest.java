/*
 * Drives a new, locked install through its screens from the main menu, using Phone to press keypad
 * game actions and choose soft-key commands, and checks what each screen shows and that Back
 * returns to the same instance it came from. Every test starts in openMenu, so its key presses
 * count from the menu's top row. The helpers at the end open Seek, open an entry's detail form and
 * check it, and leave a screen by Back.
 */
package ban.main;

import static javax.microedition.lcdui.Canvas.DOWN;
import static javax.microedition.lcdui.Canvas.FIRE;
import static javax.microedition.lcdui.Canvas.LEFT;
import static javax.microedition.lcdui.Canvas.RIGHT;
import static javax.microedition.lcdui.Canvas.UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

/** Jobs 3 to 7, from the main menu of a new, locked install. */
public class ScreensTest {

    /**
     * The menu every Back should return to; back() asserts that this same instance is shown again.
     */
    private MainMenu menu;

    /**
     * The menu is kept between tests, and its cursor with it, so four UP presses put the cursor
     * back on the top row wherever the last test left it.
     */
    @Before
    public void openMenu() {
        menu = Phone.menu();
        Phone.press(UP, UP, UP, UP);
    }

    @Test
    public void menuMovesOverItsRowsAndOpensEachOne() {
        Phone.press(FIRE);
        back(FlagListCanvas.class);
        Phone.press(DOWN, FIRE);
        back(CodeListCanvas.class);
        Phone.choose(menu, "Select");
        back(CodeListCanvas.class);
        Phone.press(DOWN, FIRE);
        back(SeekTextBox.class);

        // Phone.urls keeps growing over the whole JVM run, so this test's URLs are read at offsets
        // from the count taken here.
        int urls = Phone.urls.size();
        Phone.press(DOWN, FIRE, DOWN, DOWN, FIRE);
        // Phone.url polls up to 100 times at 50 ms for the entry to arrive before reading it.
        assertEquals("http://javaphone.mobi", Phone.url(urls));
        Phone.choose(menu, "Select");
        Phone.choose(menu, "Cool links");
        assertEquals("http://javaphone.mobi/ads.php?id=flags", Phone.url(urls + 1));
        // Handing a URL to the phone leaves the main menu on screen.
        assertSame(menu, Phone.current());

        Phone.choose(menu, "Info");
        back(InfoForm.class);
        // Reading Info and going back leaves the install locked, so Unlock is still on the menu.
        assertNotNull(Phone.command(menu, "Unlock"));
        // The test expects the extra UP presses to stop on the first row, so FIRE opens the flags.
        Phone.press(DOWN, UP, UP, UP, UP, UP, FIRE);
        back(FlagListCanvas.class);
    }

    @Test
    public void flagsShowTheFirstSixAndLockTheSeventhOn() {
        Phone.press(FIRE);
        Phone.await(FlagListCanvas.class, 5);
        assertShows("ALFA (A)", 1, "ALFA : I have a diver down");
        Phone.press(DOWN, DOWN, DOWN, DOWN, DOWN);
        assertShows("FOXTROT (F)", 1, "FOXTROT : I am disabled");
        Phone.press(DOWN);
        // The seventh entry is locked, so its form holds only the text "Locked" and no image.
        assertShows("Locked", 0, "Locked");
        Phone.press(UP, RIGHT);
        assertShows("Locked", 0, "Locked");
        Phone.press(LEFT, LEFT);
        assertShows("ALFA (A)", 1, "ALFA : I have a diver down");
        back(FlagListCanvas.class);
    }

    @Test
    public void codesShowTheFirstSixAndLockTheSeventhOn() {
        Phone.press(DOWN, FIRE);
        Phone.await(CodeListCanvas.class, 5);
        // A code entry shows two images before its meaning, so its form has three items.
        assertShows("AC", 2, "AC : I am abandoning my vessel.");
        Phone.press(DOWN, DOWN, DOWN, DOWN, DOWN);
        assertShows("EF", 2, "EF : SOS/MAYDAY has been cancelled.");
        Phone.press(DOWN);
        assertShows("Locked", 0, "Locked");
        Phone.press(RIGHT, LEFT);
        assertShows("AC", 2, "AC : I am abandoning my vessel.");
        back(CodeListCanvas.class);
    }

    @Test
    public void seekListsTheMeaningsThatHoldTheTextWhateverItsCase() {
        SeekTextBox box = seek("PILOT");
        assertEquals(2, SearchResults.getInstance().size());
        assertShows("GOLF( G)", 1, "GOLF : I require a pilot.");
        Phone.press(DOWN);
        // The second result is locked; Select opens it just as FIRE does.
        Phone.choose(ResultsCanvas.getInstance(), "Select");
        assertShown(ResultsCanvas.getInstance(), "Locked", 0, "Locked");

        Phone.choose(ResultsCanvas.getInstance(), "Back");
        assertSame(box, Phone.await(SeekTextBox.class, 5));
        // Seek is already on screen here, so seek() reuses the box without going through the menu.
        seek("no such meaning");
        assertEquals(0, SearchResults.getInstance().size());
        // FIRE on an empty result list still leaves the results screen shown.
        Phone.press(FIRE);
        Phone.await(ResultsCanvas.class, 5);
        Phone.choose(ResultsCanvas.getInstance(), "Back");
        back(SeekTextBox.class);
    }

    @Test
    public void resultsScrollDownToTheLastOneAndBackUpToTheFirst() {
        seek("a");
        int count = SearchResults.getInstance().size();
        assertTrue(count > 20);
        // Three presses past the end check that the cursor stops on the last result. With 25
        // results, 28 DOWN presses end on index 24, and 24 UP presses land on index 0, ALFA.
        for (int i = 0; i < count + 3; i++) {
            Phone.press(DOWN);
        }
        for (int i = 0; i < count - 1; i++) {
            Phone.press(UP);
        }
        assertShows("ALFA (A)", 1, "ALFA : I have a diver down");
        Phone.choose(ResultsCanvas.getInstance(), "Back");
        back(SeekTextBox.class);
    }

    @Test
    public void unlockRefusesBadAndWrongCodesAndStaysLocked() throws Exception {
        Phone.choose(menu, "Unlock");
        RegistrationForm form = Phone.await(RegistrationForm.class, 5);
        // Item 1 of the form shows the phone ID stored in record 1.
        assertEquals("" + Phone.record(1), ((StringItem) form.get(1)).getText());
        TextField code = (TextField) form.get(0);
        // Empty and nine-digit codes are refused as invalid, while ten-digit codes that don't
        // match are refused as wrong.
        String[] codes = {"", "123456789", "1234567809", "1234567891"};
        String[] answers = {"Insert a valid Unlock Code", "Insert a valid Unlock Code", "Wrong Unlock Code", "Wrong Unlock Code"};
        for (int i = 0; i < codes.length; i++) {
            code.setString(codes[i]);
            Phone.choose(form, "Unlock");
            assertEquals(codes[i], answers[i], Phone.await(WrongCodeAlert.class, 5).getString());
            Phone.choose(Phone.current(), "Back");
            assertSame(form, Phone.await(RegistrationForm.class, 5));
        }
        // Record 2 stays 0 after every refused code, so nothing is unlocked.
        assertEquals(0, Phone.record(2));
        back(RegistrationForm.class);
        assertNotNull(Phone.command(menu, "Unlock"));
    }

    /** Types the text in Seek and waits for its results. */
    private SeekTextBox seek(String text) {
        if (!(Phone.current() instanceof SeekTextBox)) {
            // From the top row, two DOWN presses reach the third row, Seek.
            Phone.press(DOWN, DOWN, FIRE);
        }
        SeekTextBox box = Phone.await(SeekTextBox.class, 5);
        box.setString(text);
        Phone.choose(box, "Seek");
        Phone.await(ResultsCanvas.class, 5);
        return box;
    }

    /** FIRE on the list shows this title, these images and this meaning; Back returns to it. */
    private void assertShows(String title, int images, String meaning) {
        Displayable list = Phone.current();
        Phone.press(FIRE);
        assertShown(list, title, images, meaning);
    }

    private void assertShown(Displayable list, String title, int images, String meaning) {
        ReturnForm form = Phone.await(ReturnForm.class, 5);
        assertEquals(title, form.getTitle());
        // Image items come first, then one StringItem with the meaning: ALFA has 1 image, so its
        // form has 2 items.
        assertEquals(images + 1, form.size());
        for (int i = 0; i < images; i++) {
            assertNotNull(((ImageItem) form.get(i)).getImage());
        }
        // The meaning only has to appear inside the item's text, and a failure message shows the
        // item itself.
        assertTrue(form.get(images).toString(), ((StringItem) form.get(images)).getText().indexOf(meaning) >= 0);
        Phone.choose(form, "Back");
        assertSame(list, Phone.await(list.getClass(), 5));
    }

    /** The screen of that type is shown and its Back returns to the main menu. */
    private void back(Class type) {
        Phone.choose(Phone.await(type, 5), "Back");
        assertSame(menu, Phone.await(MainMenu.class, 5));
    }
}
