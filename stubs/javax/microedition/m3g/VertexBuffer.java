/*
 * Stand-in for JSR-184 (M3G): the vertex arrays of a mesh, taken and dropped.
 */
package javax.microedition.m3g;

public class VertexBuffer extends Object3D {

    /**
     * Unlike M3G, positions need not have three components.
     */
    public void setPositions(VertexArray positions, float scale, float[] bias) {
    }

    public void setTexCoords(int index, VertexArray texCoords, float scale, float[] bias) {
    }
}
