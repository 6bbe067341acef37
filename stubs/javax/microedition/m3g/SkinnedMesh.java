/*
 * Stand-in for JSR-184 (M3G): the project only names this type.
 */
package javax.microedition.m3g;

public class SkinnedMesh extends Mesh {

    private SkinnedMesh() {
        super(null, null, null);
    }
}
