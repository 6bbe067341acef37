/*
 * Stand-in for JSR-184 (M3G): an image for a texture or a background, taken and dropped.
 */
package javax.microedition.m3g;

public class Image2D extends Object3D {

    public static final int RGB = 99;
    public static final int RGBA = 100;

    public Image2D(int format, Object image) {
    }
}
