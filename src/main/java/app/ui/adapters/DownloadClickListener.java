/*
 * Handles taps on a download row, and on the 1DM option of the chooser it builds. Type 0, set by
 * onBindViewHolder, branches first on the host setting getEnableExternalDownloaders and then on
 * the stream link. Links marked external open through an ACTION_VIEW intent, and supported-host
 * links are resolved by a new CastHelper. The remaining links either get a bottom chooser of
 * downloaders or go straight to startDownload. Any other type sends the raw link to
 * downloadWith1DM.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanbevel.R;

import app.ads2.AppUtils;
import app.ads3.ActionClickListener;
import app.ads3.PlanClickListener;
import app.api.CastHelper;
import app.stream.StreamLink;
import app.vallevo.listeners.DismissClickListener;

public final class DownloadClickListener implements View.OnClickListener {
        public final int type;
        public final DownloadAdapter.DownloadViewHolder holder;
        public final StreamLink item;

        @Override
        public final void onClick(View view) {
            switch (type) {
                case 0:
                    // With external downloaders enabled, resolved links go through
                    // QualitySelectCallback, which ends in showDownloadOptions, so the user still
                    // picks a downloader.
                    if (holder.getOuter().host.getSettings().getEnableExternalDownloaders() == 1) {
                        StreamLink streamLink = item;
                        if (streamLink.getExternal() == 1) {
                            holder.getOuter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getLink())));
                            return;
                        } else if (item.getSupportedHosts() == 1) {
                            holder.getOuter().linkExtractor = new CastHelper(holder.getOuter().context);
                            holder.getOuter().linkExtractor.callback = new QualitySelectCallback(holder, item);
                            holder.getOuter().linkExtractor.resolve(streamLink.getLink());
                            return;
                        } else {
                            // This inline chooser uses the same layout as showDownloadOptions, but
                            // it wires withAdm to ActionClickListener, with1DM to a type-1
                            // DownloadClickListener and withApp to PlanClickListener.
                            // setCancelable(false) stops back presses and outside taps from
                            // cancelling it.
                            Dialog dialog = new Dialog(holder.getOuter().context);
                            // The feature has to be requested before setContentView.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_download_options);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                            // 80 is the value of Gravity.BOTTOM, and -1 for width and height is
                            // MATCH_PARENT.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.withApp);
                            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.with1DM);
                            ((LinearLayout) linearLayout).setOnClickListener(new ActionClickListener(holder, item));
                            ((LinearLayout) linearLayout3).setOnClickListener(new DownloadClickListener(holder, item, 1));
                            ((LinearLayout) linearLayout2).setOnClickListener(new PlanClickListener(holder, item, dialog));
                            // The window attributes are set after show(), in the same order that
                            // showDownloadOptions uses.
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            return;
                        }
                    } else {
                        // With external downloaders disabled, the flow ends in the in-app
                        // download: resolved links reach startDownload through
                        // DirectDownloadCallback, and the others pass their link unchanged.
                        StreamLink streamLink2 = item;
                        if (streamLink2.getExternal() == 1) {
                            holder.getOuter().context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(item.getLink())));
                            return;
                        } else if (item.getSupportedHosts() == 1) {
                            holder.getOuter().linkExtractor = new CastHelper(holder.getOuter().context);
                            holder.getOuter().linkExtractor.callback = new DirectDownloadCallback(holder, item);
                            holder.getOuter().linkExtractor.resolve(streamLink2.getLink());
                            return;
                        } else {
                            holder.startDownload(item, item.getLink());
                            return;
                        }
                    }
                // Every branch of case 0 returns, so control never falls through into this
                // default.
                default:
                    // Reached by the type-1 listener that the chooser above sets on with1DM.
                    AppUtils.downloadWith1DM(holder.getOuter().context, item.getLink(), true, holder.getOuter().media, holder.getOuter().host, null, false);
                    return;
            }
        }

        public DownloadClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, StreamLink streamLink, int i) {
            this.type = i;
            this.holder = downloadViewHolder;
            this.item = streamLink;
        }
    }
