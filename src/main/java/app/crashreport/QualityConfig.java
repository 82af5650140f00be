/*
 * Reads three quality strings from JSON. enabled reports whether parsing succeeded, and an empty
 * string counts as success with all three fields left null.
 */
package app.crashreport;

import java.io.Serializable;

import org.json.JSONObject;

public class QualityConfig implements Serializable {
    public boolean enabled = true;
    public String extraHigh;
    public String high;
    public String medium;

    public QualityConfig(String json) {
        if (!json.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                this.medium = jsonObject.getString("medium");
                this.extraHigh = jsonObject.getString("extraHigh");
                this.high = jsonObject.getString("high");
                return;
            } catch (Exception e) {
                this.enabled = false;
                return;
            }
        }
        this.enabled = true;
    }
}
