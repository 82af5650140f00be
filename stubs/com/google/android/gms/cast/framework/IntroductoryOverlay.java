// Stand-in for Google Cast's IntroductoryOverlay: a dark layer over the cast button's screen that shows its title until a tap dismisses it; one built with setSingleTime shows once per installation.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public interface IntroductoryOverlay {
    void show();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    class Builder {
        private final Activity activity;
        private final View button;
        private String title;
        private boolean singleTime;
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, View button) {
            this.activity = activity;
            this.button = button;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSingleTime() {
            singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The SDK draws a highlight around the cast button, but this stub covers the whole content
         * view with a text layer.
         */
        public IntroductoryOverlay build() {
            TextView layer = new TextView(activity);
            layer.setText(title);
            layer.setGravity(Gravity.CENTER);
            layer.setTextColor(Color.WHITE);
            layer.setTextSize(20);
            layer.setPadding(48, 48, 48, 48);
            layer.setBackgroundColor(0xE6000000);
            layer.setOnClickListener(view -> {
                ((ViewGroup) layer.getParent()).removeView(layer);
                if (listener != null) {
                    listener.onOverlayDismissed();
                }
            });
            return () -> {
                SharedPreferences shown = activity.getSharedPreferences("cast_introductory_overlay", Activity.MODE_PRIVATE);
                if (singleTime && shown.getBoolean("shown", false)) {
                    return;
                }
                shown.edit().putBoolean("shown", true).apply();
                ((ViewGroup) button.getRootView().findViewById(android.R.id.content)).addView(layer,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            };
        }
    }
}
