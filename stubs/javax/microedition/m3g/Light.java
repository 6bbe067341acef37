/*
 * Stand-in for JSR-184 (M3G): a light; its settings are taken and dropped, since nothing is lit.
 */
package javax.microedition.m3g;

public class Light extends Node {

    public static final int AMBIENT = 128;
    public static final int DIRECTIONAL = 129;
    public static final int OMNI = 130;

    /**
     * M3G throws on unknown modes.
     */
    public void setMode(int mode) {
    }

    public void setColor(int rgb) {
    }

    public void setIntensity(float intensity) {
    }
}
