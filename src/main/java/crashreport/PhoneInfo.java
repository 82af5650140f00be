/*
 * Holds the device model, the Android release string and the runtime memory figures recorded with
 * each crash.
 */
package crashreport;

public final class PhoneInfo {
    public final String model;
    public final MemoryInfo memory;
    public final String androidVersion;

    public PhoneInfo(String model, String androidVersion, MemoryInfo memory) {
        this.model = model;
        this.androidVersion = androidVersion;
        this.memory = memory;
    }
}
