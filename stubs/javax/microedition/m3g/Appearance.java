/*
 * Stand-in for JSR-184 (M3G): how a mesh would be drawn.
 */
package javax.microedition.m3g;

public class Appearance extends Object3D {

    private PolygonMode polygonMode;
    private CompositingMode compositingMode;
    private Texture2D[] textures = new Texture2D[2];

    public void setPolygonMode(PolygonMode polygonMode) {
        this.polygonMode = polygonMode;
    }

    public void setCompositingMode(CompositingMode compositingMode) {
        this.compositingMode = compositingMode;
    }

    public void setTexture(int index, Texture2D texture) {
        textures[index] = texture;
    }
}
