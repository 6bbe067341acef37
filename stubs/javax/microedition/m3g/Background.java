/*
 * Stand-in for JSR-184 (M3G): the background of a world.
 */
package javax.microedition.m3g;

public class Background extends Object3D {

    private Image2D image;

    public void setImage(Image2D image) {
        this.image = image;
    }
}
