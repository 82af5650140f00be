/*
 * Holds the splash screen's views, including its login button, loader, images and six layout
 * guidelines, in final fields set once through the constructor after ViewDataBinding receives the
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/** The views of the splash layout. */
public abstract class SplashBaseBinding extends ViewDataBinding {
    public final Button btnLogin;
    public final ConstraintLayout rootLayout;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final ImageView logoImageTop;
    public final ImageView splashImage;
    /**
     * The six guidelines share one type, so only argument order tells them apart; a swap in a
     * subclass call compiles and moves the wrong guideline.
     */
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineSeekLeft;
    public final Guideline guidelineSeekRight;
    public final Guideline guidelineTop;

    /**
     * The two ImageViews, logoImageTop then splashImage, are likewise told apart only by position.
     */
    public SplashBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnLogin,
            ConstraintLayout rootLayout, LinearLayout formContainer, ProgressBar loader, ImageView logoImageTop,
            ImageView splashImage, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
            Guideline guidelineSeekLeft, Guideline guidelineSeekRight, Guideline guidelineTop) {
        // Runs first, as Java requires, before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.rootLayout = rootLayout;
        this.formContainer = formContainer;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineSeekLeft = guidelineSeekLeft;
        this.guidelineSeekRight = guidelineSeekRight;
        this.guidelineTop = guidelineTop;
    }
}
