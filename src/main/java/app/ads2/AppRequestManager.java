/*
 * Glide request manager that makes every builder it creates an AppRequestBuilder and every options
 * object an AppRequestOptions. Builders come from the overridden as(), and asDrawable, load and
 * loadDrawable all go through it, which is what lets their results be cast to AppRequestBuilder.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.lanbevel.util.AppRequestBuilder;
import com.lanbevel.util.AppRequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class cls) {
        return new AppRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public RequestBuilder load(String string) {
        // Same path as loadDrawable: asDrawable, then load on the builder it returns.
        return (AppRequestBuilder) asDrawable().load(string);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if(requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Plain options are applied onto a fresh AppRequestOptions, so what reaches super is
            // of the app type either way.
            super.setRequestOptions(new AppRequestOptions().applyOptions(requestOptions));
        }
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only while super.asBitmap builds through the overridden as.
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    public AppRequestBuilder<Drawable> loadDrawable(String s) {
        return (AppRequestBuilder) asDrawable().load(s);
    }
}
