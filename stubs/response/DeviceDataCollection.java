// Stand-in for the Cardinal Commerce SDK's device data collection settings (not served).
package response;

public class DeviceDataCollection {
    public final int kind;
    public String url;
    public String orgUnitId;
    public String referenceId;
    public boolean threatMetrix;
    public String tmEventType;
    public boolean geolocation;

    public DeviceDataCollection(int kind) {
        this.kind = kind;
    }
}
