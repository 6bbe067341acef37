/*
 * Stand-in for JSR-184 (M3G): the culling mode is taken and dropped, since nothing is drawn.
 */
package javax.microedition.m3g;

public class PolygonMode extends Object3D {

    public static final int CULL_NONE = 162;

    public void setCulling(int mode) {
    }
}
