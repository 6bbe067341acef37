package Frog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.m3g.Group;
import javax.microedition.m3g.World;

import org.junit.After;
import org.junit.Test;

/**
 * A registered start: the test fills the "levelSsFgg" store before the MIDlet starts, and then
 * uses the 3D menu with the keys, as a user would.
 */
public class MenuTest {

    private Phone phone;

    @After
    public void stop() throws Exception {
        // phone is null when its constructor threw; otherwise the canvas thread is ended so it
        // does not run on into the next test.
        if (phone != null) {
            phone.stop();
        }
    }

    private void openMenu() throws Exception {
        phone = new Phone(true);
        // The intro is shown; FIRE is then held until logorenm is 1, the menu open.
        phone.waitFor("instrFlag", 1);
        phone.hold(Phone.FIRE, "logorenm", 1);
    }

    /**
     * Slides to the next item with one press, checks where the view stops, and that the item asks
     * for its sound once the view is still (the player is null in MicroEmulator).
     */
    private void slide(int key, String label, float from, float to) throws Exception {
        // One press, held only until the view starts to move, must go exactly one item.
        phone.hold(key, "flagDvig", 1);
        phone.waitFor("flagDvig", 0);
        phone.waitFor(label, 1);
        float at = phone.getFloat("dirCam5");
        // Both bounds are exclusive: the view must stop inside the range.
        assertTrue(label + " at " + at, at > from && at < to);
        // The item's sound is checked by its flag, since MicroEmulator makes no player for
        // audio/amr.
        phone.waitFor("Sound1", 1);
    }

    /**
     * Presses the right soft key, waits until its flag takes the value, and checks that the
     * counter of what was drawn no longer moves from frame to frame.
     */
    private void rightSoftKeyStops(String flag, int value, String counter) throws Exception {
        phone.display.keyPressed(Phone.RIGHT_SOFT);
        phone.waitFor(flag, value);
        // A frame passes first, so a step taken in the frame that set the flag is already counted.
        phone.frames(1);
        int stopped = phone.get(counter);
        phone.frames(5);
        assertEquals(counter, stopped, phone.get(counter));
    }

    /**
     * The menu items start in the main world, each without the mesh that the canvas replaces with
     * a copy of its own; then the intro runs until the first key.
     */
    @Test
    public void introRunsUntilTheFirstKeyOpensTheMenu() throws Exception {
        phone = new Phone(true);
        phone.waitForCurrent(FrogCanvas.class);
        World world = (World) phone.object("world");
        // Pairs of user IDs: an item group, then the mesh ID that group must not hold.
        int[] items = {132, 133, 144, 145, 138, 140};
        for (int n = 0; n < items.length; n += 2) {
            Group item = (Group) world.find(items[n]);
            assertNotNull("item " + items[n], item);
            assertNull("mesh " + items[n + 1], item.find(items[n + 1]));
        }
        phone.waitFor("instrFlag", 1);
        assertTrue(phone.getFloat("logoZ") > 1.5f);
        assertEquals(0, phone.get("bakLogo"));
        phone.hold(Phone.FIRE, "logorenm", 1);
        assertEquals(1, phone.get("bakLogo"));
        // Inside the 0.0 to 0.2 range that slide checks for flagMenuContm; 0.001 absorbs float
        // rounding.
        assertEquals(0.1f, phone.getFloat("dirCam5"), 0.001f);
    }

    @Test
    public void leftAndRightStopAtEachItemAndThePastEndsPullBack() throws Exception {
        openMenu();
        slide(Phone.LEFT, "flagMenuDetector", -1.0f, -0.8f);
        slide(Phone.LEFT, "flagMenuSaund", -1.9f, -1.8f);
        slide(Phone.LEFT, "flagMenuAbout", -3.05f, -2.7f);
        // LEFT past About, the last item, leaves the view there; RIGHT past Contm does the same.
        slide(Phone.LEFT, "flagMenuAbout", -3.05f, -2.7f);
        slide(Phone.RIGHT, "flagMenuSaund", -1.9f, -1.8f);
        slide(Phone.RIGHT, "flagMenuDetector", -1.0f, -0.8f);
        slide(Phone.RIGHT, "flagMenuContm", 0.0f, 0.2f);
        slide(Phone.RIGHT, "flagMenuContm", 0.0f, 0.2f);
    }

    @Test
    public void fireOnTheSoundItemTogglesTheAnswerOncePerPress() throws Exception {
        openMenu();
        slide(Phone.LEFT, "flagMenuDetector", -1.0f, -0.8f);
        slide(Phone.LEFT, "flagMenuSaund", -1.9f, -1.8f);
        phone.display.keyPressed(Phone.FIRE);
        // FIRE stays down while chetNnn reaches 3 and a frame more; the answer must still flip
        // only once.
        phone.waitFor("chetNnn", 3);
        phone.frames(1);
        phone.display.keyReleased(Phone.FIRE);
        assertEquals(1, phone.get("net"));
        assertEquals(0, phone.get("da"));
        assertEquals(1, phone.get("pokaz"));
        // The second press comes only once chetNnn is back at 0, and flips the answer to da.
        phone.waitFor("chetNnn", 0);
        phone.hold(Phone.FIRE, "da", 1);
        assertEquals(0, phone.get("net"));
        phone.display.keyPressed(Phone.RIGHT_SOFT);
        phone.waitFor("pokaz", 0);
    }

    @Test
    public void fireOnTheAboutItemStartsTheLogoAnimationUntilTheRightSoftKey() throws Exception {
        openMenu();
        slide(Phone.LEFT, "flagMenuDetector", -1.0f, -0.8f);
        slide(Phone.LEFT, "flagMenuSaund", -1.9f, -1.8f);
        slide(Phone.LEFT, "flagMenuAbout", -3.05f, -2.7f);
        phone.hold(Phone.FIRE, "logoDemo1", 1);
        // logoAnim reaching 20 shows the animation runs before the soft key stops it.
        phone.waitFor("logoAnim", 20);
        rightSoftKeyStops("StartDetect1", 1, "logoAnim");
    }

    @Test
    public void fireOnTheDetectorDrawsTheReadingUntilTheRightSoftKey() throws Exception {
        openMenu();
        slide(Phone.LEFT, "flagMenuDetector", -1.0f, -0.8f);
        phone.hold(Phone.FIRE, "StartDetect", 1);
        // grah wraps at 18: five steps on from 15 is (15 + 5) % 18 = 2.
        phone.waitFor("grah", (phone.get("grah") + 5) % 18);
        rightSoftKeyStops("StartDetect", 0, "grah");
    }

    /**
     * A packet's two header bytes count the whole packet; the payload after them is kept.
     */
    @Test
    public void aReceivedPacketKeepsItsPayload() throws Exception {
        phone = new Phone(true);
        // Header bytes 0, 4 give the whole length 4, leaving the 2 payload bytes 7, 9.
        phone.canvas().receiveData(new byte[]{0, 4, 7, 9}, 0, 4);
        Vector stack = (Vector) phone.object("rcvDataStack");
        assertArrayEquals(new byte[]{7, 9}, (byte[]) stack.lastElement());
    }

    @Test
    public void leftSoftKeyEndsTheMidlet() throws Exception {
        phone = new Phone(true);
        phone.waitForCurrent(FrogCanvas.class);
        phone.display.keyPressed(Phone.LEFT_SOFT);
        phone.waitForEnd();
    }
}
