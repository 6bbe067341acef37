package Frog;

import org.microemu.app.Main;
import org.microemu.device.ui.EventDispatcher;

/**
 * Starts FrogMIDlet in MicroEmulator's window at a phone's frame rate. The render loop draws its
 * frames as fast as the display takes them, and MicroEmulator's display takes thousands a second,
 * where a phone's took a few dozen: there one press of LEFT or RIGHT would slide the menu past
 * every item.
 */
public class Emulator {

    static final int FRAMES_PER_SECOND = 50;

    public static void main(String[] args) {
        // Set before Main.main starts the MIDlet, so the render loop is capped from its first
        // frame.
        EventDispatcher.maxFps = FRAMES_PER_SECOND;
        Main.main(new String[]{FrogMIDlet.class.getName()});
    }
}
