package jose;

import java.io.Serializable;

/**
 * Placeholder class.
 */
public final class PlaceholderPayload implements Serializable {
}
