/*
 * Offers two image sources as queued buttons. The first launches the camera with request code 12
 * and, when external storage is present, has it write the photo to a FileProvider-backed file. The
 * second opens the content picker for images with request code 11. Both start from the given
 * activity, whose onActivityResult receives the result, and then dismiss the dialog.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.PhotoUtil;

import java.io.File;

public class PhotoDialog extends ButtonDialog {

    private String IMAGE_FILE_NAME;

    private Uri uri;
    private Activity activity;

    public PhotoDialog(Context context, Activity activity,String IMAGE_FILE_NAME) {
        super(context);
        // Buttons are queued before the activity and file name are assigned, which works because
        // the listeners read those fields only when clicked.
        initViewActivity();
        this.activity = activity;
        this.IMAGE_FILE_NAME = IMAGE_FILE_NAME;
        this.uri = uri;
    }

    private void initViewActivity() {

        super.addButton(context.getString(R.string.photograph), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Without external storage no output extra is set, so the camera app returns only
                // a small bitmap in the result data.
                if (PhotoUtil.hasSdcard()) {
                    // On Q and later the photo goes to the app's own Pictures directory, where the
                    // activity's case 12 reads it. Otherwise it goes to the external storage root.
                    // The camera gets a FileProvider content URI, as a file URI is refused from N on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The authority must match a FileProvider declared in the manifest, and
                        // the target directory must be in its paths, or getUriForFile throws
                        // IllegalArgumentException.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), IMAGE_FILE_NAME)));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                                new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));
                    }
                }
                activity.startActivityForResult(intent, 12);
                dismiss();
            }
        });
        super.addButton(context.getString(R.string.from_album_selection), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                intent1.setType("image/*");
                intent1.setAction(Intent.ACTION_GET_CONTENT);
                activity.startActivityForResult(intent1, 11);
                dismiss();
            }
        });
    }

}
