package Frog;

import javax.microedition.m3g.Light;
import javax.microedition.m3g.World;

/**
 * Lights the world.
 */
class ll {

    /**
     * Adds the ambient light, which lights every side alike.
     */
    public void l(World world) {
        Light ambient = new Light();
        // Only the mode is set; color and intensity stay at Light's defaults.
        ambient.setMode(Light.AMBIENT);
        world.addChild(ambient);
    }

    /**
     * Adds the directional light, which shines where it points, and returns it so that it can be
     * moved with the camera and dimmed.
     */
    public Light ll(World world) {
        Light light = new Light();
        // Turning this node turns the light, which shines along its own negative Z axis.
        light.setMode(Light.DIRECTIONAL);
        world.addChild(light);
        return light;
    }
}
