/*
 * Checks that image loading uses the app's own Glide module and that, on a device flagged low-RAM,
 * requests decode as RGB_565 for both bitmaps and GIFs.
 */
package com.lanbevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.ImageView;

import app.ads2.AppRequestManager;
import app.ads2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    @ClassRule
    public static final ExternalResource backend = AppDriver.backend();

    @Test
    public void imageRequestsGoThroughTheAppsGlideModuleAndDecodeAsRgb565OnLowRamDevices() {
        Context context = RuntimeEnvironment.getApplication();
        // The low-RAM flag must be set before Glide is built again, since the module reads it when
        // creating its default options.
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setIsLowRamDevice(true);
        // Drops any Glide instance built by earlier tests so the next call builds it again and
        // reads the new flag.
        Glide.tearDown();
        // The address points at port 1 on the loopback host, so nothing is fetched; the call
        // starts Glide through the app's helper, and only the request options are checked
        // afterwards.
        AppUtils.loadImage(context, new ImageView(context), "http://127.0.0.1:1/poster.jpg");
        assertTrue(Glide.with(context) instanceof AppRequestManager);
        BaseRequestOptions<?> request = Glide.with(context).load("http://127.0.0.1:1/poster.jpg");
        // Checked under both the bitmap and the GIF decode-format options, since each option is
        // set separately.
        assertEquals(DecodeFormat.PREFER_RGB_565, request.getOptions().get(Downsampler.DECODE_FORMAT));
        assertEquals(DecodeFormat.PREFER_RGB_565, request.getOptions().get(GifOptions.DECODE_FORMAT));
    }
}
