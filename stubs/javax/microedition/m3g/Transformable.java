/*
 * Stand-in for JSR-184 (M3G): the transforms are taken and dropped, since nothing is drawn.
 */
package javax.microedition.m3g;

public abstract class Transformable extends Object3D {

    public void setTranslation(float tx, float ty, float tz) {
    }

    public void translate(float tx, float ty, float tz) {
    }

    public void setOrientation(float angle, float ax, float ay, float az) {
    }

    /**
     * Unlike M3G, a zero axis with a nonzero angle does not throw.
     */
    public void postRotate(float angle, float ax, float ay, float az) {
    }
}
