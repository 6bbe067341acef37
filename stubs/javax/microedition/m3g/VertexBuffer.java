/*
 * Stand-in for JSR-184 (M3G): the vertex arrays of a mesh; scale and bias are dropped.
 */
package javax.microedition.m3g;

public class VertexBuffer extends Object3D {

    private VertexArray positions;
    private VertexArray[] texCoords = new VertexArray[2];

    public void setPositions(VertexArray positions, float scale, float[] bias) {
        this.positions = positions;
    }

    public void setTexCoords(int index, VertexArray texCoords, float scale, float[] bias) {
        this.texCoords[index] = texCoords;
    }
}
