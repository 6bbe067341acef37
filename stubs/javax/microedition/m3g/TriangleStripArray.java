/*
 * Stand-in for JSR-184 (M3G): triangle strips given by explicit indices.
 */
package javax.microedition.m3g;

public class TriangleStripArray extends IndexBuffer {

    private int[] indices;
    private int[] stripLengths;

    public TriangleStripArray(int[] indices, int[] stripLengths) {
        this.indices = indices;
        this.stripLengths = stripLengths;
    }
}
