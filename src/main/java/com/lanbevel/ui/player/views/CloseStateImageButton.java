/*
 * An image button with no behaviour of its own: both constructors only pass the context, plus the
 * layout's attributes when it is inflated from XML, on to ImageButton.
 */
package com.lanbevel.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The close button of the player's code and next-episode cards; a plain image button. */
public class CloseStateImageButton extends ImageButton {
    public CloseStateImageButton(Context context) {
        super(context);
    }

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
