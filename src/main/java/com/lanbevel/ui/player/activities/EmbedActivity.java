/*
 * Shows a web page full screen by building a WebView in code, enabling JavaScript and media
 * autoplay, and loading the address passed in the starting intent.
 */
package com.lanbevel.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a title's embed link: the host's own page, full screen. */
public class EmbedActivity extends AppCompatActivity {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        page.getSettings().setJavaScriptEnabled(true);
        // Lets the page's audio or video start without a tap.
        page.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps links the page follows inside this WebView.
        page.setWebViewClient(new WebViewClient());
        setContentView(page);
        page.loadUrl(getIntent().getStringExtra("link"));
    }
}
