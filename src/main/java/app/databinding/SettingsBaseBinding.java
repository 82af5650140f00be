/*
 * Declares the settings screen binding as final fields for its views. These cover the account area
 * (name, email, login, logout, profile and subscription buttons), preference switches, player and
 * subtitle choice rows with their current-value labels, clear-list, history and cache rows, policy
 * and about rows, and the plans container. The constructor takes the views positionally and
 * assigns the fields once, and the binding component, root and local field count go straight to
 * ViewDataBinding. The class is abstract, so a subclass supplies the views in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  /**
   * Field names match their parameter names exactly, including the uppercase ClearMyList. Renaming
   * a field means updating every caller that reads it.
   */
  public final LinearLayout ClearMyList;

  public final LinearLayout aboutus;

  public final TextView authEmail;

  public final Button authFree;

  public final TextView authName;

  /**
   * One of four SwitchCompat fields, with switchPushExtentions, switchPushNotification and
   * wifiSwitch. Because all share a type, the argument order alone decides which switch each field
   * holds.
   */
  public final SwitchCompat autoplaySwitch;

  public final Button btnEditProfile;

  public final Button btnLogin;

  public final Button btnPremuim;

  public final TextView cacehSize;

  public final Button cancelSubcriptionButton;

  public final LinearLayout clearMyWatchHistory;

  public final ConstraintLayout constraintLayout;

  public final TextView currentBackgroundColor;

  public final TextView currentPlayerAspectRatio;

  public final TextView currentSize;

  public final LinearLayout linearLayoutCleaCache;

  public final ImageView logoImageTop;

  public final ImageButton logout;

  public final TextView membershipExpireIn;

  public final LinearLayout playerAspectRatio;

  public final LinearLayout privacyPolicy;

  public final NestedScrollView scrollView;

  public final Button subcribeButton;

  public final LinearLayout substitleSize;

  public final LinearLayout substitlesBackground;

  public final SwitchCompat switchPushExtentions;

  public final SwitchCompat switchPushNotification;

  /**
   * This is the androidx.appcompat Toolbar named in the imports, not the platform
   * android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  public final FrameLayout viewPlans;

  public final SwitchCompat wifiSwitch;

  /**
   * Parameters follow the ASCII order of their names, so the uppercase ClearMyList sorts first and
   * the guidelines run Bottom, Left, Right, SeekLeft, SeekRight, Top. A subclass must pass views
   * in exactly this order. With eight LinearLayout parameters and several Buttons, TextViews and
   * SwitchCompats, a misplaced argument compiles and silently crosses fields.
   */
  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ClearMyList, LinearLayout aboutus, AppBarLayout appBarLayout, TextView authEmail,
      Button authFree, TextView authName, SwitchCompat autoplaySwitch, Button btnEditProfile,
      Button btnLogin, Button btnPremuim, TextView cacehSize, Button cancelSubcriptionButton,
      LinearLayout clearMyWatchHistory, ImageView closePlans, ConstraintLayout constraintLayout,
      TextView currentBackgroundColor, TextView currentPlayerAspectRatio, TextView currentSize,
      LinearLayout linearLayoutCleaCache, ImageView logoImageTop, ImageButton logout,
      TextView membershipExpireIn, ImageView movieImage, LinearLayout playerAspectRatio,
      LinearLayout privacyPolicy, RecyclerView recyclerViewPlans, NestedScrollView scrollView,
      Button subcribeButton, LinearLayout substitleSize, LinearLayout substitlesBackground,
      SwitchCompat switchCodecSoftware, SwitchCompat switchPushExtentions,
      SwitchCompat switchPushNotification, Toolbar toolbar, Guideline tubiTvControllerGuidelineBottom,
      Guideline tubiTvControllerGuidelineLeft, Guideline tubiTvControllerGuidelineRight,
      Guideline tubiTvControllerGuidelineSeekLeft, Guideline tubiTvControllerGuidelineSeekRight,
      Guideline tubiTvControllerGuidelineTop, FrameLayout viewPlans, SwitchCompat wifiSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClearMyList = ClearMyList;
    this.aboutus = aboutus;
    this.authEmail = authEmail;
    this.authFree = authFree;
    this.authName = authName;
    this.autoplaySwitch = autoplaySwitch;
    this.btnEditProfile = btnEditProfile;
    this.btnLogin = btnLogin;
    this.btnPremuim = btnPremuim;
    this.cacehSize = cacehSize;
    this.cancelSubcriptionButton = cancelSubcriptionButton;
    this.clearMyWatchHistory = clearMyWatchHistory;
    this.constraintLayout = constraintLayout;
    this.currentBackgroundColor = currentBackgroundColor;
    this.currentPlayerAspectRatio = currentPlayerAspectRatio;
    this.currentSize = currentSize;
    this.linearLayoutCleaCache = linearLayoutCleaCache;
    this.logoImageTop = logoImageTop;
    this.logout = logout;
    this.membershipExpireIn = membershipExpireIn;
    this.playerAspectRatio = playerAspectRatio;
    this.privacyPolicy = privacyPolicy;
    this.scrollView = scrollView;
    this.subcribeButton = subcribeButton;
    this.substitleSize = substitleSize;
    this.substitlesBackground = substitlesBackground;
    this.switchPushExtentions = switchPushExtentions;
    this.switchPushNotification = switchPushNotification;
    this.toolbar = toolbar;
    this.viewPlans = viewPlans;
    this.wifiSwitch = wifiSwitch;
  }
}
