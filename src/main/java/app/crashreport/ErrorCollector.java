package app.crashreport;


import java.io.Serializable;

public class ErrorCollector implements Serializable {
    public boolean enabled = true;
    public String list = "";

    /**
     * The first item replaces the empty list without a separator.
     */
    public void append(String item) {
        this.list = !this.list.equals("") ? this.list + "," + item : item;
    }

    /**
     * Only ever clears enabled; nothing here sets it back to true.
     */
    public void requireEnabled(boolean condition) {
        if (!condition) {
            this.enabled = false;
        }
    }

    /**
     * A failed condition both disables the collector and records item.
     */
    public void require(boolean condition, String item) {
        if (!condition) {
            requireEnabled(false);
            append(item);
        }
    }
}
