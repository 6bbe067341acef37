/*
 * Stand-in for JSR-184 (M3G): a node that holds child nodes.
 */
package javax.microedition.m3g;

import java.util.Vector;

public class Group extends Node {

    private Vector children = new Vector();

    /**
     * A node can have only one parent: one that already has a parent is refused.
     */
    public void addChild(Node child) {
        // Unlike M3G, a World, this group or its ancestor is accepted.
        if (child.parent != null) {
            throw new IllegalArgumentException("the node already has a parent");
        }
        children.addElement(child);
        child.parent = this;
    }

    /**
     * null and nodes that are not children of this group are ignored.
     */
    public void removeChild(Node child) {
        if (child != null && child.parent == this) {
            children.removeElement(child);
            child.parent = null;
        }
    }

    public Object3D find(int userID) {
        Object3D found = super.find(userID);
        for (int n = 0; found == null && n < children.size(); n++) {
            found = ((Node) children.elementAt(n)).find(userID);
        }
        return found;
    }
}
