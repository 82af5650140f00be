/*
 * Static table of fourteen integer ids in ascending order; any code indexing into it depends on
 * their count and positions, so an insertion shifts every later index.
 */
package app.ui.outline;

public final class CircularImageAttrs {

    // Attribute resource ids.
    public static final int attrs[] =
            new int[]{
                    2130968860,
                    2130968861,
                    2130968862,
                    2130968863,
                    2130968864,
                    2130968866,
                    2130968868,
                    2130968869,
                    2130968870,
                    2130968871,
                    2130968872,
                    2130968873,
                    2130968874,
                    2130968875,
            };
}
