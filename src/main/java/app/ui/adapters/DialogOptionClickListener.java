/*
 * Handles a tap on one of the external-downloader options in the bottom dialog built by
 * DownloadAdapter.DownloadViewHolder.showDownloadOptions. The type chosen there selects which
 * downloader is called, and the adapter behind the holder supplies the context, media and host.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;

public final class DialogOptionClickListener implements View.OnClickListener {
        public final int type;
        public final DownloadAdapter.DownloadViewHolder holder;
        public final String url;
        public final Dialog dialog;

        public DialogOptionClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, String str, Dialog dialog, int i) {
            this.type = i;
            this.holder = downloadViewHolder;
            this.url = str;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // Type 0 calls downloadWithAdm, and any other value (showDownloadOptions passes 1)
            // calls downloadWith1DM; both paths then dismiss the dialog.
            switch (type) {
                case 0:
                    AppUtils.downloadWithAdm(holder.getOuter().context, url, true, holder.getOuter().media, holder.getOuter().host, null, false);
                    dialog.dismiss();
                    return;
                default:
                    AppUtils.downloadWith1DM(holder.getOuter().context, url, true, holder.getOuter().media, holder.getOuter().host, null, false);
                    dialog.dismiss();
                    return;
            }
        }
    }
