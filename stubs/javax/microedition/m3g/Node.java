/*
 * Stand-in for JSR-184 (M3G): a node of the scene graph, with at most one parent.
 */
package javax.microedition.m3g;

public abstract class Node extends Transformable {

    Group parent;
}
