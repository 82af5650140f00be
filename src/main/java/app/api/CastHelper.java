/*
 * resolve requests the link on OkHttp's threads, parses the page's source tags into QualityOption
 * entries and posts the outcome to callback on the main looper. A network failure, an HTTP error
 * status or a page with no usable source all end in onError. Otherwise onQualitiesLoaded is told
 * whether more than one quality was found. referer is read when resolve builds the request, and
 * callback must be set before the response arrives.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import quality.QualityOption;

/**
 * Resolves a hosted link: loads the host's page and reads the qualities its video sources offer.
 */
public class CastHelper {
    /** The Referer sent to the host. */
    public static String referer;
    /** The resolver's settings: the server named in the settings, and its default and custom configuration. */
    public static String serverUrl;
    public static String defaultConfig;
    public static String customConfig;
    /** The ids the app and the receiver of a resolution go by. */
    public String receiverId;
    public String appId;

    /**
     * SOURCE finds each source tag, and SRC and LABEL then search inside that tag's text only, so
     * attributes of other tags are never read.
     */
    private static final Pattern SOURCE = Pattern.compile("<source\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile("\\bsrc=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);
    /**
     * The name is whichever of label, res or title appears first in the tag.
     */
    private static final Pattern LABEL = Pattern.compile("\\b(?:label|res|title)=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);

    /** Told the qualities, or the failure, on the main thread. */
    public MediaItemBinderInner callback;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Every callback call is posted here, because OkHttp runs enqueue callbacks off the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CastHelper(Context context) {
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void resolve(String link) {
        Request.Builder request = new Request.Builder().url(link);
        if (referer != null) {
            request.header("Referer", referer);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status counts as no qualities, so it also ends in onError.
                ArrayList<QualityOption> qualities = response.isSuccessful() ? parse(response.body().string()) : new ArrayList<>();
                response.close();
                mainHandler.post(() -> {
                    if (qualities.isEmpty()) {
                        callback.onError();
                    } else {
                        // For example, two sources give multipleQualities true and one source
                        // gives false.
                        callback.onQualitiesLoaded(qualities, qualities.size() > 1);
                    }
                });
            }
        });
    }

    /** The page's video sources, each with its label or, without one, its position. */
    static ArrayList<QualityOption> parse(String page) {
        ArrayList<QualityOption> qualities = new ArrayList<>();
        Matcher source = SOURCE.matcher(page);
        while (source.find()) {
            Matcher src = SRC.matcher(source.group());
            if (src.find()) {
                Matcher label = LABEL.matcher(source.group());
                // An unlabelled source is named by its 1-based position among the entries kept,
                // and tags without a src are skipped and not counted. For example, a labelled 720p
                // source followed by an unlabelled one gives the names 720p and 2.
                qualities.add(new QualityOption(label.find() ? label.group(1) : String.valueOf(qualities.size() + 1), src.group(1)));
            }
        }
        return qualities;
    }

    /** Told the result of a resolution; several qualities mean the user may choose. */
    public interface MediaItemBinderInner {
        void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities);

        void onError();
    }
}
