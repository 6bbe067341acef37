/*
 * Stand-in for JSR-184 (M3G): the renderer, which is not rebuilt. It draws nothing.
 */
package javax.microedition.m3g;

public class Graphics3D {

    private static Graphics3D instance;

    public static Graphics3D getInstance() {
        if (instance == null) {
            instance = new Graphics3D();
        }
        return instance;
    }

    /**
     * M3G rejects a null target.
     */
    public void bindTarget(Object target) {
    }

    public void render(World world) {
    }

    public void releaseTarget() {
    }
}
