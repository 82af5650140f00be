/*
 * Holds the views of the account screen for data binding: a subclass maps its layout's views and
 * passes them to the constructor, which stores each in a public final field that screen code reads
 * directly. The thirteen views must arrive in the declared parameter order, and several share a
 * type (five ImageButtons, four Buttons, three TextViews), so a swap still compiles and binds the
 * wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanbevel.util.GridItemImageView;

public abstract class AccountBaseBinding extends ViewDataBinding {

    public AccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , Button btnSubscribe
        , ImageButton footerFacebook
        , ImageButton footerInstagram
        , ImageButton footerTelegram
        , ImageButton footerTwitter
        , ImageButton logOutBtn
        , GridItemImageView userAvatar
        , Button userProfileEdit
        , TextView userProfileEmail
        , TextView userProfileName
        , Button userSubscribedBtn
        , TextView verifiedEmail
    ) {
        // ViewDataBinding's constructor has to run before any field is assigned; the three leading
        // arguments go straight to it, and this class keeps none of them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSubscribe = btnSubscribe;
        this.footerFacebook = footerFacebook;
        this.footerInstagram = footerInstagram;
        this.footerTelegram = footerTelegram;
        this.footerTwitter = footerTwitter;
        this.logOutBtn = logOutBtn;
        this.userAvatar = userAvatar;
        this.userProfileEdit = userProfileEdit;
        this.userProfileEmail = userProfileEmail;
        this.userProfileName = userProfileName;
        this.userSubscribedBtn = userSubscribedBtn;
        this.verifiedEmail = verifiedEmail;
    }
    public final Button btnLogin;
    public final Button btnSubscribe;
    public final ImageButton footerFacebook;
    public final ImageButton footerInstagram;
    public final ImageButton footerTelegram;
    public final ImageButton footerTwitter;
    public final ImageButton logOutBtn;
    public final GridItemImageView userAvatar;
    public final Button userProfileEdit;
    public final TextView userProfileEmail;
    public final TextView userProfileName;
    public final Button userSubscribedBtn;
    public final TextView verifiedEmail;
}
