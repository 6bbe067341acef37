/*
 * Stand-in for JSR-184 (M3G): reads a resource in the M3G file format. It makes the World, Group
 * and Mesh objects, with their user IDs and children, and skips every other object by its length.
 * Compressed sections are refused.
 */
package javax.microedition.m3g;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class Loader {

    private static final byte[] IDENTIFIER = {
        (byte) 0xAB, 0x4A, 0x53, 0x52, 0x31, 0x38, 0x34, (byte) 0xBB, 0x0D, 0x0A, 0x1A, 0x0A};
    private static final int GROUP = 9, MESH = 14, WORLD = 22;

    private DataInputStream in;
    // object index i of the file is objects[i]; 0 is null, 1 is the header object
    private Vector objects = new Vector();
    private Vector roots = new Vector();

    private Loader(InputStream stream) {
        in = new DataInputStream(stream);
        objects.addElement(null);
    }

    /**
     * Returns the objects of the named resource that no other object of the file refers to.
     */
    public static Object3D[] load(String name) throws IOException {
        InputStream stream = Loader.class.getResourceAsStream(name);
        if (stream == null) {
            throw new IOException("no resource " + name);
        }
        try {
            Loader loader = new Loader(stream);
            loader.readFile();
            Object3D[] result = new Object3D[loader.roots.size()];
            loader.roots.copyInto(result);
            return result;
        } finally {
            stream.close();
        }
    }

    private void readFile() throws IOException {
        byte[] identifier = new byte[IDENTIFIER.length];
        in.readFully(identifier);
        for (int n = 0; n < IDENTIFIER.length; n++) {
            if (identifier[n] != IDENTIFIER[n]) {
                throw new IOException("not an M3G file");
            }
        }
        int compression;
        while ((compression = in.read()) != -1) {
            if (compression != 0) {
                throw new IOException("compressed section");
            }
            int total = readInt();
            int length = readInt();
            if (total != length + 13) {
                throw new IOException("bad section length");
            }
            while (length > 0) {
                int type = in.readUnsignedByte();
                int size = readInt();
                readObject(type, size);
                length = length - 5 - size;
            }
            readInt(); // checksum
        }
    }

    private void readObject(int type, int size) throws IOException {
        Object3D object = null;
        if (type == WORLD) {
            object = new World();
        } else if (type == GROUP) {
            object = new Group();
        } else if (type == MESH) {
            object = new Mesh(null, null, null);
        }
        if (object == null) {
            in.skipBytes(size);
        } else {
            readObject3D(object);
            readNode();
            if (object instanceof Group) {
                int count = readInt();
                for (int n = 0; n < count; n++) {
                    Node child = (Node) reference();
                    if (child != null) { // a skipped object
                        roots.removeElement(child);
                        ((Group) object).addChild(child);
                    }
                }
            }
            if (type == WORLD) {
                // The World gets no camera or background, which M3G's Loader would set.
                reference(); // active camera
                reference(); // background
            }
            if (type == MESH) {
                reference(); // vertex buffer
                int count = readInt();
                for (int n = 0; n < 2 * count; n++) {
                    reference(); // index buffer and appearance of each submesh
                }
            }
            roots.addElement(object);
        }
        objects.addElement(object);
    }

    private void readObject3D(Object3D object) throws IOException {
        object.userID = readInt();
        int tracks = readInt();
        // Animation tracks and user parameters are dropped; M3G's Loader keeps them.
        in.skipBytes(4 * tracks);
        int parameters = readInt();
        for (int n = 0; n < parameters; n++) {
            readInt();
            in.skipBytes(readInt());
        }
    }

    private void readNode() throws IOException {
        if (in.readBoolean()) {
            // Transforms are skipped, so nodes keep their default placement, unlike M3G.
            in.skipBytes(4 * 10); // translation, scale, orientation angle and axis
        }
        if (in.readBoolean()) {
            in.skipBytes(4 * 16); // general matrix
        }
        in.skipBytes(3 + 4); // rendering, picking, alpha factor, scope
        if (in.readBoolean()) {
            in.skipBytes(2 + 4 + 4); // alignment targets and references
        }
    }

    private Object3D reference() throws IOException {
        int index = readInt();
        if (index < 0 || index >= objects.size()) {
            throw new IOException("bad object index " + index);
        }
        return (Object3D) objects.elementAt(index);
    }

    // M3G stores its integers lowest byte first
    private int readInt() throws IOException {
        int value = in.readInt();
        return (value >>> 24) | ((value >> 8) & 0xFF00) | ((value << 8) & 0xFF0000) | (value << 24);
    }
}
