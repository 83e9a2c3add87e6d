// Stand-in for XUpdate (not served by any registry): shows the update prompt; "升级" opens the download address, a forced update cannot be dismissed.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateManager {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORED = "ignored_version";

    private final Context context;
    private final int themeColor;

    private UpdateManager(Builder builder) {
        context = builder.context;
        themeColor = builder.themeColor;
    }

    public void update(final UpdateEntity entity) {
        if (!entity.isHasUpdate()) {
            return;
        }
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final boolean force = entity.isForce();
        if (!force && entity.isIgnorable() && entity.getVersionName() != null
                && entity.getVersionName().equals(prefs.getString(KEY_IGNORED, null))) {
            return;
        }
        // XUpdate shows its own themed prompt layout; this one is a platform AlertDialog, so the
        // theme colour reaches only the upgrade button's text.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!force)
                .setPositiveButton("升级", null);
        if (!force) {
            builder.setNegativeButton("取消", null);
            if (entity.isIgnorable()) {
                builder.setNeutralButton("忽略此版本", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putString(KEY_IGNORED, entity.getVersionName()).apply();
                    }
                });
            }
        }
        final AlertDialog dialog = builder.show();
        Button upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (themeColor != 0) {
            upgrade.setTextColor(themeColor);
        }
        // Set here so that a forced prompt stays open after the tap.
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // XUpdate downloads and installs the APK itself, with progress shown in the
                    // app; here the app that takes the address does the download, and no install
                    // step follows.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_LONG).show();
                }
                if (!force) {
                    dialog.dismiss();
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private int themeColor;
        private int topResId;
        private boolean backgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder promptThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** Kept only: this prompt has no top picture. */
        public Builder promptTopResId(int topResId) {
            this.topResId = topResId;
            return this;
        }

        /** Kept only: the download is handed to another app. */
        public Builder supportBackgroundUpdate(boolean backgroundUpdate) {
            this.backgroundUpdate = backgroundUpdate;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
