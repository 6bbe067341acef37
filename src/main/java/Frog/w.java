package Frog;

import java.io.IOException;

import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;

/**
 * Loads the scenes.
 */
class w {

    /**
     * Returns the World of an .m3g resource. A failure is printed and gives null.
     */
    public World l(String name) {
        try {
            Object3D[] roots = Loader.load(name);
            for (int n = 0; n < roots.length; n++) {
                // The first World among the roots is returned; any other roots are dropped.
                if (roots[n] instanceof World) {
                    return (World) roots[n];
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Also reached when the file holds no World at its root.
        return null;
    }
}
