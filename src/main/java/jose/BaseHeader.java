/*
 * Serializable header base whose only state is a parent payload reference, null by default.
 */
package jose;

import java.io.Serializable;

public abstract class BaseHeader implements Serializable {

	public PlaceholderPayload parent = null;
}
