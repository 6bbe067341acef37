/*
 * Stand-in for JSR-184 (M3G): triangle strips given by explicit indices, taken and dropped.
 */
package javax.microedition.m3g;

public class TriangleStripArray extends IndexBuffer {

    /**
     * Unlike M3G, null or too-short arrays do not throw.
     */
    public TriangleStripArray(int[] indices, int[] stripLengths) {
    }
}
