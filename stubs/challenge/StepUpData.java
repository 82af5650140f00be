// Stand-in for the Cardinal Commerce SDK's 3-D Secure challenge data (not served).
package challenge;

import java.io.Serializable;

public class StepUpData implements Serializable {
    public String uiType;
    public String completionIndicator;
    public String challengeFlag;
}
