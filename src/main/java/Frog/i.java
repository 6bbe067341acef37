package Frog;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the overlay images.
 */
class i {

    /**
     * Returns the Image of a resource. A failure is printed and gives null.
     */
    public Image i(String name) {
        try {
            return Image.createImage(name);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Reached after an IOException, which createImage also throws for a missing resource.
        return null;
    }
}
