/*
 * Stand-in for JSR-184 (M3G): a texture; its modes are taken and dropped, since nothing is drawn.
 */
package javax.microedition.m3g;

public class Texture2D extends Transformable {

    private Image2D image;

    public Texture2D(Image2D image) {
        this.image = image;
    }

    public void setBlending(int func) {
    }

    public void setWrapping(int wrapS, int wrapT) {
    }

    public void setFiltering(int levelFilter, int imageFilter) {
    }
}
