package Frog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.device.ui.CommandUI;
import org.microemu.device.ui.EventDispatcher;

/**
 * FrogMIDlet started in a headless MicroEmulator, as org.microemu.app.Headless starts a MIDlet,
 * and driven like a phone: keys, commands, and the canvas's state read as it runs. The render
 * loop is held to a phone's frame rate, as Emulator holds it in the window.
 */
class Phone {

    /**
     * Negative, as phones number the keys that type no character.
     */
    static final int LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    final DisplayAccess display;
    final FrogMIDlet midlet;

    /**
     * registered fills the "levelSsFgg" store before the MIDlet starts, as a past registration
     * would have.
     */
    Phone(boolean registered) throws Exception {
        // Set before Common starts anything, as Emulator sets it.
        EventDispatcher.maxFps = Emulator.FRAMES_PER_SECOND;
        Common emulator = new Common(new EmulatorContext() {
            private DisplayComponent displayComponent = new NoUiDisplayComponent();
            private InputMethod inputMethod = new J2SEInputMethod();
            private DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private FontManager fontManager = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return displayComponent;
            }

            public InputMethod getDeviceInputMethod() {
                return inputMethod;
            }

            public DeviceDisplay getDeviceDisplay() {
                return deviceDisplay;
            }

            public FontManager getDeviceFontManager() {
                return fontManager;
            }

            // Resources are read from FrogMIDlet's class path, the same files the app uses.
            public InputStream getResourceAsStream(String name) {
                return FrogMIDlet.class.getResourceAsStream(name);
            }

            // Every platform request is refused.
            public boolean platformRequest(String url) {
                return false;
            }
        });
        Vector params = new Vector();
        // Record stores are kept in memory, not on disk; SerialFormTest needs the store to start
        // empty.
        params.addElement("--rms");
        params.addElement("memory");
        // The MIDlet loads through the test's own class loader; otherwise the casts to FrogMIDlet
        // and FrogCanvas would fail.
        params.addElement("--usesystemclassloader");
        params.addElement(FrogMIDlet.class.getName());
        emulator.initParams(params, new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        // After initParams has taken --rms, and before initMIDlet starts the MIDlet that reads the
        // store.
        if (registered) {
            RecordStore store = RecordStore.openRecordStore("levelSsFgg", true);
            store.addRecord(new byte[]{'1'}, 0, 1);
            store.closeRecordStore();
        }
        emulator.initMIDlet(true);
        midlet = (FrogMIDlet) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    FrogCanvas canvas() throws Exception {
        // The fields are private, so each call reads them again by reflection, never a stale copy.
        return (FrogCanvas) field(midlet, "canvas").get(midlet);
    }

    private static Field field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared in that very class, not inherited ones.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    int get(String name) throws Exception {
        return field(canvas(), name).getInt(canvas());
    }

    float getFloat(String name) throws Exception {
        return field(canvas(), name).getFloat(canvas());
    }

    Object object(String name) throws Exception {
        return field(canvas(), name).get(canvas());
    }

    /**
     * Ends the canvas thread, wherever it is: the serial wait and the render loop.
     */
    void stop() throws Exception {
        // exitGame ends the render loop and ser the serial wait; both are set since the thread may
        // be in either.
        field(canvas(), "exitGame").setInt(canvas(), 1);
        field(canvas(), "ser").setInt(canvas(), 1);
    }

    void command(String label) throws Exception {
        // Only the current screen's commands are searched.
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int n = 0; n < commands.size(); n++) {
            Command command = ((CommandUI) commands.elementAt(n)).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, display.getCurrent());
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /**
     * Holds the key down until the canvas's field takes the value, then lets it go.
     */
    void hold(int key, String name, int value) throws Exception {
        // Released only after the field changes, so the canvas has seen the key down.
        display.keyPressed(key);
        waitFor(name, value);
        display.keyReleased(key);
    }

    /**
     * Waits until n more frames have been drawn: dvigG counts each frame down from 100 to 1.
     */
    void frames(int n) throws Exception {
        // Java's % keeps the sign, hence the +100. dvigG 3, n 5: (3-5-1) % 100 = -3, +100 = 97, +1
        // = 98, after 2, 1, 100, 99, 98. n counts modulo 100.
        waitFor("dvigG", ((get("dvigG") - n - 1) % 100 + 100) % 100 + 1);
    }

    void waitForCurrent(final Class type) throws Exception {
        waitFor(new Check("a current " + type.getName()) {
            boolean holds() {
                return type.isInstance(display.getCurrent());
            }
        });
    }

    /**
     * Waits until the MIDlet has ended and MicroEmulator has gone back to its launcher.
     */
    void waitForEnd() throws Exception {
        waitFor(new Check("the MIDlet to end") {
            boolean holds() {
                // Another MIDlet current, the launcher, means this one has ended.
                return MIDletBridge.getCurrentMIDlet() != midlet;
            }
        });
    }

    void waitFor(final String name, final int value) throws Exception {
        waitFor(new Check(name + " == " + value) {
            boolean holds() throws Exception {
                return get(name) == value;
            }
        });
    }

    abstract static class Check {
        final String what;

        Check(String what) {
            this.what = what;
        }

        abstract boolean holds() throws Exception;
    }

    /**
     * Polls for at most 20 seconds.
     */
    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // Checked first, so a condition that already holds returns without sleeping.
        while (!check.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + check.what);
            }
            // 2 ms is far under a 20 ms frame at 50 frames a second, so a value held one frame is
            // seldom missed.
            Thread.sleep(2);
        }
    }
}
