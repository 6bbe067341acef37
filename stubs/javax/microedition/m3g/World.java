/*
 * Stand-in for JSR-184 (M3G): the root group of a scene. Its camera and background are taken and
 * dropped, since nothing is drawn.
 */
package javax.microedition.m3g;

public class World extends Group {

    public void setActiveCamera(Camera camera) {
    }

    public void setBackground(Background background) {
    }
}
