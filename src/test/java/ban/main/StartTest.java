/*
 * Checks the first start on an empty store and a later startApp. Record 1 of "DBC" gets a
 * six-digit phone ID, record 2 holds 0, and the ad counts its title down before it offers
 * Continue. Select and FIRE on the ad hand the phone the same site URL.
 */
package ban.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Jobs 1 and 2: the first and a later start, the ad screen and its link. */
public class StartTest {

    @Test
    public void firstStartStoresAPhoneIdAndCountsTheAdDownToContinue() throws Exception {
        Phone.start();
        AdCanvas ad = Phone.await(AdCanvas.class, 5);
        int phoneId = Phone.record(1);
        assertTrue("phone ID " + phoneId, phoneId >= 123456 && phoneId <= 999999);
        assertEquals(0, Phone.record(2));

        Vector titles = new Vector();
        // Polls every 100 ms for up to 25 s and keeps each new title; a count from 15 down to 0
        // gives 16.
        for (int i = 0; i < 250 && Phone.command(ad, "Continue") == null; i++) {
            String title = ad.getTitle();
            if (!title.equals(titles.isEmpty() ? null : titles.lastElement())) {
                titles.addElement(title);
            }
            Phone.sleep(100);
        }
        assertEquals(16, titles.size());
        assertEquals("Cool links (15)", titles.firstElement());
        assertEquals("Cool links (0)", titles.lastElement());
        Phone.choose(ad, "Continue");
        assertNotNull(Phone.command(Phone.await(MainMenu.class, 5), "Unlock"));

        // A second startApp shows the ad again but keeps the stored ID and the zero counter.
        banMidlet.getInstance().startApp();
        Phone.await(AdCanvas.class, 5);
        assertEquals(phoneId, Phone.record(1));
        assertEquals(0, Phone.record(2));
        assertEquals(0, StoredCounter.getInstance().counter);
    }

    @Test
    public void selectAndFireOnTheAdHandTheSameSiteToThePhone() {
        Phone.start();
        AdCanvas ad = AdCanvas.getInstance();
        int before = Phone.urls.size();
        Phone.choose(ad, "Select");
        // FIRE goes straight to the canvas, and it must give the same URL as Select.
        ad.keyPressed(ad.getKeyCode(Canvas.FIRE));
        String url = Phone.url(before);
        assertTrue(url, url.matches("http://(gamezone|phoneapps|filedepot|sitelist)\\.example"));
        assertEquals(url, Phone.url(before + 1));
        assertNull(Phone.command(ad, "Unlock"));
    }
}
