/*
 * Stand-in for JSR-184 (M3G): an image for a texture or a background.
 */
package javax.microedition.m3g;

public class Image2D extends Object3D {

    public static final int RGB = 99;
    public static final int RGBA = 100;

    private int format;
    private Object image;

    public Image2D(int format, Object image) {
        this.format = format;
        this.image = image;
    }
}
