/*
 * Stand-in for JSR-184 (M3G): a texture; its image and modes are taken and dropped, since nothing
 * is drawn.
 */
package javax.microedition.m3g;

public class Texture2D extends Transformable {

    public static final int FILTER_NEAREST = 210;
    public static final int FUNC_REPLACE = 228;
    public static final int WRAP_CLAMP = 240;

    /**
     * M3G rejects non-power-of-two images.
     */
    public Texture2D(Image2D image) {
    }

    public void setBlending(int func) {
    }

    public void setWrapping(int wrapS, int wrapT) {
    }

    public void setFiltering(int levelFilter, int imageFilter) {
    }
}
