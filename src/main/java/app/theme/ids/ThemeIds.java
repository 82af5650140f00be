/*
 * Holds a static array containing a single fixed int id.
 */
package app.theme.ids;

public final class ThemeIds {
	public static final int[] ids = {2130969108};
}
