/*
 * Holds one shared table of twelve integer ids in a fixed order.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int[] attrIds = {2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540};
}
