/*
 * Wraps the MessageInfo whose fields fill sdk_version, api_key and aaid.
 */
package crashreport;

public final class CrashFormatter {
    public final MessageInfo info;

    public CrashFormatter(MessageInfo info) {
        this.info = info;
    }
}
