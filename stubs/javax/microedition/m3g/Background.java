/*
 * Stand-in for JSR-184 (M3G): the background of a world; its image is taken and dropped.
 */
package javax.microedition.m3g;

public class Background extends Object3D {

    public void setImage(Image2D image) {
    }
}
