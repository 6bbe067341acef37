/*
 * Stand-in for JSR-184 (M3G): a camera; its projection is taken and dropped.
 */
package javax.microedition.m3g;

public class Camera extends Node {

    public void setPerspective(float fovy, float aspectRatio, float near, float far) {
    }
}
