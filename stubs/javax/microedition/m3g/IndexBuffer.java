/*
 * Stand-in for JSR-184 (M3G): the triangles of a mesh.
 */
package javax.microedition.m3g;

public abstract class IndexBuffer extends Object3D {
}
