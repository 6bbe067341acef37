/*
 * Stand-in for JSR-184 (M3G): a node with geometry, which is kept but not drawn.
 */
package javax.microedition.m3g;

public class Mesh extends Node {

    private VertexBuffer vertices;
    private IndexBuffer triangles;
    private Appearance appearance;

    public Mesh(VertexBuffer vertices, IndexBuffer triangles, Appearance appearance) {
        // Nulls are kept, where M3G throws NullPointerException.
        this.vertices = vertices;
        this.triangles = triangles;
        this.appearance = appearance;
    }

    /**
     * A copy without a parent, with the same user ID and the same geometry.
     */
    public Object3D duplicate() {
        Mesh copy = new Mesh(vertices, triangles, appearance);
        copy.userID = userID;
        return copy;
    }
}
