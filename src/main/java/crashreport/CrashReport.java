package crashreport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;


import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import storage.ResponseSink;

/**
 * Holds one captured throwable together with the device, app and preference context needed to
 * store it per SDK.
 */
public final class CrashReport {
    public final AppInfo appInfo;
    public final CrashFormatter formatter;
    public final FileStore fileStore;
    public final PhoneInfo phoneInfo;
    public final CrashPreferences preferences;
    public final String stackTrace;
    public final CrashStore store;
    public final Throwable throwable;
    public final ResponseSink wrapper;

    public CrashReport(CrashReportBuilder builder, byte marker) {
        this.formatter = builder.formatter;
        this.fileStore = builder.fileStore;
        this.throwable = builder.throwable;
        this.phoneInfo = builder.phoneInfo;
        this.appInfo = builder.appInfo;
        this.preferences = builder.preferences;
        this.store = builder.store;
        this.wrapper = builder.wrapper;

        // One stack frame per line.
        StringBuilder joined = new StringBuilder();
        int count = 0;
        for (StackTraceElement element : throwable.getStackTrace()) {
            // The newline goes before every frame except the first, so there is no trailing
            // newline. An empty trace gives "".
            if (++count > 1) {
                joined.append("\n");
            }
            joined.append(String.valueOf(element));
        }
        stackTrace = joined.toString();
    }

    public final void reportIfSdkMatches() throws IOException {
        // The sink's source must be a CrashPreferences, or this cast fails.
        Set<String> sdkPackages = ((CrashPreferences) wrapper.source).prefs.getStringSet("sdk_packages", null);
        String matchedPackage = null;
        if (sdkPackages != null) {
            // First registered SDK package that shows up in the stack trace.
            for (String candidate : sdkPackages) {
                if (stackTrace.indexOf(candidate, 0) >= 0) {
                    matchedPackage = candidate;
                    break;
                }
            }
        }
        // A crash that mentions no registered package is dropped.
        if (matchedPackage == null) {
            return;
        }
        String sdkKey = preferences.prefs.getString("package_" + matchedPackage, null);
        // With no key stored under "package_" plus the package, nothing is saved.
        if (sdkKey == null) {
            return;
        }
        saveCrash(sdkKey, 1);
    }

    public final void saveCrash(String sdkKey, int level) {
        try {
            File sdkFileForWriting;
            // Level 1 writes the per-SDK file and level 2 writes a separate level-two file in the
            // same directory. Any other level writes nothing.
            if (level == 1) {
                sdkFileForWriting = fileStore.getFileForSdk(sdkKey);
            } else if (level == 2) {
                sdkFileForWriting = new File(fileStore.dir, com.appnext.ads.fullscreen.k_2.a("crash_level_two_crashes_", sdkKey));
            } else {
                sdkFileForWriting = null;
            }
            if (sdkFileForWriting != null) {
                CrashFormatter crashFormatter = formatter;
                AppInfo appInfo = this.appInfo;
                PhoneInfo phoneInfo = this.phoneInfo;
                Throwable thrown = this.throwable;
                String stackTrace = this.stackTrace;

                ParameterChecks.checkParameterNotNull(appInfo, "appInfo");
                ParameterChecks.checkParameterNotNull(phoneInfo, "phoneInfo");
                ParameterChecks.checkParameterNotNull(thrown, "throwable");
                ParameterChecks.checkParameterNotNull(stackTrace, "stackTrace");
                JSONObject json = new JSONObject();
                json.put("created_at", System.currentTimeMillis());
                json.put("sdk_version", crashFormatter.info.pin);
                json.put("api_key", crashFormatter.info.bank);
                json.put("aaid", crashFormatter.info.sender);
                json.put("package_name", appInfo.packageName);
                json.put("package_version", appInfo.versionName);
                String model = phoneInfo.model;
                // The model is cut to its first 16 characters. For example, a 20-character name
                // keeps 16.
                if (!(model.length() <= 16)) {
                    String substring = model.substring(0, 16);
                    ParameterChecks.requireNotNull(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    model = substring;
                }
                json.put("phone_model", model);
                json.put("android_version", phoneInfo.androidVersion);
                json.put("exception_type", thrown.getClass().getCanonicalName());
                MemoryInfo memoryInfo = phoneInfo.memory;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(thrown.getClass().getName());
                stringBuilder.append(" : ");
                stringBuilder.append(thrown.getMessage());
                // Memory figures are appended only when the runtime supplied them. Otherwise the
                // message ends after the exception message.
                String memorySuffix = memoryInfo.hasValues ? android.support.v4.media.session.d_2.a(new StringBuilder(" : Free[").append(memoryInfo.freeMemory).append("] Total[").append(memoryInfo.totalMemory).append("] Max["), memoryInfo.maxMemory, "]") : "";
                stringBuilder.append(memorySuffix);
                json.put("message", stringBuilder.toString());
                json.put("stacktrace", stackTrace);
                // A new entry starts at one crash with none uploaded. A merge below overwrites
                // both counts.
                json.put("number_of_crashes", 1);
                json.put("number_of_crashes_on_last_upload", 0);
                // Crashes are written only while "sdk_state_" for this key is true. Otherwise the
                // JSON is built and discarded.
                if (preferences.prefs.getBoolean("sdk_state_" + sdkKey, false)) {
                    JSONArray array = FileStore.readArray(sdkFileForWriting);

                    // A crash with the same stack trace is merged into the stored entry.
                    int i = 0;
                    int length = array.length();
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        } else if (ParameterChecks.areEqual(array.getJSONObject(i).getString("stacktrace"), json.getString("stacktrace"))) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i != -1) {
                        JSONObject existing = array.getJSONObject(i);
                        // The new crash's time, message and memory replace the old ones. For
                        // example, 3 crashes with 1 at last upload becomes 4 and 1.
                        int crashCount = existing.getInt("number_of_crashes") + 1;
                        int uploadedCount = existing.getInt("number_of_crashes_on_last_upload");
                        json.put("number_of_crashes", crashCount);
                        json.put("number_of_crashes_on_last_upload", uploadedCount);
                        array.put(i, json);
                    } else {
                        array.put(json);
                    }
                    // The whole array is rewritten, replacing the file's previous content.
                    PrintWriter printWriter = new PrintWriter(sdkFileForWriting);
                    printWriter.print(array);
                    printWriter.close();
                    return;
                }
                return;
            }
        } catch (Throwable t) {
            // Any failure, including checked JSON and IO exceptions, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gathers device model, OS release, runtime memory, app version and preferences at the moment
     * of the crash.
     */
    public static final class CrashReportBuilder {
        public AppInfo appInfo;
        public final FileStore fileStore;
        public final CrashFormatter formatter;
        public PhoneInfo phoneInfo;
        public CrashPreferences preferences;
        public ResponseSink wrapper;
        public CrashStore store;
        public final Throwable throwable;

        public CrashReportBuilder(Context context, CrashFormatter crashFormatter, FileStore fileStore, Throwable thrown) {
            ParameterChecks.checkParameterNotNull(context, "context");
            ParameterChecks.checkParameterNotNull(crashFormatter, "crashFormatter");
            ParameterChecks.checkParameterNotNull(fileStore, "fileStore");
            this.formatter = crashFormatter;
            this.fileStore = fileStore;
            this.throwable = thrown;
            String model = Build.MODEL;
            ParameterChecks.requireNotNull(model, "Build.MODEL");
            String release = Build.VERSION.RELEASE;
            ParameterChecks.requireNotNull(release, "Build.VERSION.RELEASE");
            Runtime runtime = Runtime.getRuntime();
            MemoryInfo memoryInfo;
            // Without a runtime the memory info is empty, so no memory suffix is written.
            if (runtime != null) {
                memoryInfo = new MemoryInfo(runtime.freeMemory(), runtime.totalMemory(), runtime.maxMemory(), true);
            } else {
                memoryInfo = new MemoryInfo();
            }
            this.phoneInfo = new PhoneInfo(model, release, memoryInfo);
            String versionName = "";
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Exception unused) {
                packageInfo = null;
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
            // A failed lookup or a null versionName both leave versionName as "".
            if (versionName == null) {
                versionName = "";
            }
            String packageName = context.getPackageName();
            ParameterChecks.requireNotNull(packageName, "context.packageName");
            this.appInfo = new AppInfo(versionName, packageName);
            CrashPreferences prefs = new CrashPreferences(context);
            this.preferences = prefs;
            this.store = new CrashStore();
            this.wrapper = new ResponseSink(prefs);
        }
    }
}
