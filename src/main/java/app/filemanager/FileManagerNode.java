/*
 * Holds one file manager entry: its name, a type code where 0 means folder, and an enabled flag.
 * Nodes sort by name alone, but equality also checks the type code and the flag.
 */
package app.filemanager;

public class FileManagerNode implements Comparable {
    public boolean enabled;
    public String node;
    public int nodeType;

    public FileManagerNode(String file, int type, boolean enabled) {
        this.node = file;
        this.nodeType = type;
        this.enabled = enabled;
    }

    public boolean isFolder() {
        return this.nodeType == 0;
    }

    @Override
    public int compareTo(Object o) {
        FileManagerNode fileObj = (FileManagerNode) o;
        // This is plain string ordering, so uppercase sorts first, e.g. "B" before "a". A non-node
        // argument throws ClassCastException.
        return this.node.compareTo(fileObj.node);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (!(obj instanceof FileManagerNode)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        FileManagerNode p = (FileManagerNode) obj;

        // Besides the name, the type code and the enabled flag must both match.
        result = (this.node == null || this.node.equals(p.node)) && this.nodeType == p.nodeType && this.enabled == p.enabled;

        return result;
    }

    @Override
    public String toString() {
        return "FileManagerNode{" +
                "node='" + node + '\'' +
                ", nodeType=" + nodeType +
                ", enabled=" + enabled +
                '}';
    }
}
