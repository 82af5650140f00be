/*
 * Holds six public untyped handle slots with no logic; callers set, read and clear them directly.
 */
package app.crashreport;

/** The handles a report run holds and releases when it ends. */
public class Reporter {
    public Object handle;
    public Object inputHandle;
    public Object outputHandle;
    public Object errorHandle;
    public Object cacheHandle;
    public Object extraHandle;
}
