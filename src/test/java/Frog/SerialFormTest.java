package Frog;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * A first run: the "levelSsFgg" store is empty, so the MIDlet asks for its serial number.
 */
public class SerialFormTest {

    private Phone phone;

    @Before
    public void start() throws Exception {
        phone = new Phone(false);
        phone.waitForCurrent(Form.class);
        // Display on top of the canvas thread's stack means it waits for the serial, so typing
        // comes after that wait began.
        Phone.waitFor(new Phone.Check("the canvas thread to wait for the serial") {
            boolean holds() {
                return "Display".equals(canvasThread());
            }
        });
    }

    @After
    public void stop() throws Exception {
        phone.stop();
    }

    @Test
    public void wrongSerialOpensNothingAndStoresNothing() throws Exception {
        TextField field = (TextField) ((Form) phone.display.getCurrent()).get(0);
        assertEquals("Serial number: ", field.getLabel());
        Thread.sleep(500); // the user takes a moment to type, while the canvas thread waits
        // typed as the phone's keys type it: through the input method, into the focused item
        ((J2SEInputMethod) DeviceFactory.getDevice().getInputMethod()).clipboardPaste("0");
        assertEquals("the field has no focus", "0", field.getString());
        phone.command("Serial Ok");
        phone.waitForCurrent(FrogCanvas.class);
        // After a wrong serial the canvas thread ends; PlayFrog at 0 then shows the render loop
        // never ran.
        Phone.waitFor(new Phone.Check("the canvas thread to end") {
            boolean holds() {
                return canvasThread() == null;
            }
        });
        assertEquals("the render loop ran", 0, phone.get("PlayFrog"));
        // true makes the store if missing, so no store and an empty one both give 0 records.
        RecordStore store = RecordStore.openRecordStore("levelSsFgg", true);
        assertEquals(0, store.getNumRecords());
        store.closeRecordStore();
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        phone.command("Exit");
        phone.waitForEnd();
    }

    /**
     * The method that the canvas thread runs now, or null once that thread has ended.
     */
    private static String canvasThread() {
        // Ten spare slots for threads started after activeCount; enumerate drops any beyond the
        // array.
        Thread[] threads = new Thread[Thread.activeCount() + 10];
        int count = Thread.enumerate(threads);
        for (int n = 0; n < count; n++) {
            StackTraceElement[] stack = threads[n].getStackTrace();
            for (int k = 0; k < stack.length; k++) {
                // The thread is known by a FrogCanvas.run frame anywhere in its stack; stack[0] is
                // the method it is in now.
                if (stack[k].getClassName().equals(FrogCanvas.class.getName())
                        && stack[k].getMethodName().equals("run")) {
                    return stack[0].getMethodName();
                }
            }
        }
        return null;
    }
}
