// Stand-in for the Cardinal Commerce SDK's init payload (not served): what the init JWT carries.
package payload;

import response.DeviceDataCollection;

public class InitPayload {
    public DeviceDataCollection deviceDataCollection;
    public String deviceFingerprintingUrl;
    public int errorNumber;
    public String errorDescription;
}
