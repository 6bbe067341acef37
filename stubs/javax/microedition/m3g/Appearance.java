/*
 * Stand-in for JSR-184 (M3G): how a mesh would be drawn; its parts are taken and dropped.
 */
package javax.microedition.m3g;

public class Appearance extends Object3D {

    public void setPolygonMode(PolygonMode polygonMode) {
    }

    public void setCompositingMode(CompositingMode compositingMode) {
    }

    public void setTexture(int index, Texture2D texture) {
    }
}
