/*
 * Stand-in for JSR-184 (M3G): an array of vertex values.
 */
package javax.microedition.m3g;

public class VertexArray extends Object3D {

    private int components;
    private short[] values;

    public VertexArray(int numVertices, int numComponents, int componentSize) {
        components = numComponents;
        values = new short[numVertices * numComponents];
    }

    public void set(int firstVertex, int numVertices, short[] values) {
        System.arraycopy(values, 0, this.values, firstVertex * components, numVertices * components);
    }
}
