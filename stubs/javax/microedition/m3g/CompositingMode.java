/*
 * Stand-in for JSR-184 (M3G): the blending mode is taken and dropped, since nothing is drawn.
 */
package javax.microedition.m3g;

public class CompositingMode extends Object3D {

    public static final int ALPHA = 64;

    public void setBlending(int mode) {
    }
}
