// Stand-in for the Cardinal Commerce SDK's challenge screen customization (not served).
package customization;

import java.io.Serializable;

public class UiCustomization implements Serializable {
}
