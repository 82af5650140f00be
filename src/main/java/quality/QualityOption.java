/*
 * An immutable pair of strings, built once and read through its public final fields.
 */
package quality;

/** One quality of a resolved stream: its label (for example "720p") and its address. */
public class QualityOption {
    public final String label;
    public final String url;

    public QualityOption(String label, String url) {
        this.label = label;
        this.url = url;
    }
}
