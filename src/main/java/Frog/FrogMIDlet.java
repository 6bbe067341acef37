package Frog;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The start: makes the form and the canvas once. The canvas shows the serial form or itself.
 */
public class FrogMIDlet extends MIDlet {

    private FrogCanvas canvas;

    protected void startApp() {
        // startApp runs again after each pause; this check keeps the one canvas, so a resume makes
        // no second.
        if (canvas == null) {
            canvas = new FrogCanvas(this, Display.getDisplay(this), new Form("Frog"));
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
