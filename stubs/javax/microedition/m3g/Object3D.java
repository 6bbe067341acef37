/*
 * Stand-in for JSR-184 (M3G), which no registry serves: only the members the project calls.
 * The scene graph is kept; rendering draws nothing.
 */
package javax.microedition.m3g;

public abstract class Object3D {

    int userID;

    /**
     * Returns this object when it has the given user ID, else null. Group also searches its
     * descendants.
     */
    public Object3D find(int userID) {
        if (this.userID == userID) {
            return this;
        }
        return null;
    }

    /**
     * Nothing is animated, so nothing changes.
     */
    public final int animate(int worldTime) {
        // M3G applies animation tracks here.
        return 0;
    }
}
