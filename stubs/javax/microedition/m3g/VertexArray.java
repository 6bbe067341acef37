/*
 * Stand-in for JSR-184 (M3G): an array of vertex values, taken and dropped.
 */
package javax.microedition.m3g;

public class VertexArray extends Object3D {

    /**
     * Unlike M3G, no size is range-checked.
     */
    public VertexArray(int numVertices, int numComponents, int componentSize) {
    }

    public void set(int firstVertex, int numVertices, short[] values) {
    }
}
