/*
 * Abstract binding for a screen with an app bar, toolbar, list, cover image, page indicator,
 * footer and loading bar. A subclass supplies all the views, and the constructor keeps seven of
 * them as public final fields. The app bar layout and the six guidelines are accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final CircleIndicator2 pageIndicator;
    public final ImageView coverImage;
    public final LinearLayout footer;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final Toolbar toolbar;

    /**
     * The guidelines come last and are dropped, so keep this argument order in step with any
     * subclass that calls it.
     */
    public MainLayoutBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CircleIndicator2 circleIndicator2, ImageView imageView, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.pageIndicator = circleIndicator2;
        this.coverImage = imageView;
        this.footer = linearLayout;
        this.loadingBar = progressBar;
        this.listView = recyclerView;
        this.toolbar = toolbar;
    }
}
