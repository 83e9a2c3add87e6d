/*
 * Shows the logged-in user's account and nickname, opens the nickname and password screens and an
 * exit dialog, and replaces the avatar. The avatar path runs from a head-row tap through the
 * camera and storage permission request to PhotoDialog. Results come back to onActivityResult:
 * album (11) and camera (12) results go to startPhotoZoom, and the crop result (2) is decoded from
 * ImageUri. getImageFile saves that bitmap as a PNG, getToken uploads it with Qiniu under a fresh
 * key, and modifyAccount stores the key on the account and redisplays the head. onResume refreshes
 * the nickname into nick, which is forwarded when the nickname screen opens.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.pkmmte.view.CircularImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.ExitDialog;
import com.ralvino.pc_milania.txmobile.dialog.PhotoDialog;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.PhotoUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.getPhotoFromPhotoAlbum;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.lordatec.common.api.CommonAccountService;
import me.lordatec.common.api.CommonPictureService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonUserAccount;
import me.lordatec.common.api.result.CommonGetQiniuTokenResult;
import me.lordatec.core.controller.ControllerResult;

import org.json.JSONObject;

/**
 * 个人信息界面
 * 包括修改密码，修改昵称
 **/
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 退出按钮
     */
    private Button bt_exit;
    /**
     * 昵称布局
     */
    private RelativeLayout rl_nick;
    /**
     * 密码布局
     */
    private RelativeLayout rl_password;
    /**
     * 昵称
     */
    private TextView tv_nick;
    /**
     * 密码
     */
    private TextView tv_password;
    /**
     * Nickname from the latest getAccount result, forwarded to UpdateNickActivity; it stays empty
     * until the first successful account response.
     */
    String nick = "";
    /**
     * Request code of the crop screen; startPhotoZoom starts the crop with the literal 2, so the
     * two must stay equal for the crop result to reach its case.
     */
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Avatar address from the launching intent, drawn into the head view during initView.
     */
    private String headUrl;
    /**
     * Photo file name given to PhotoDialog and read back in the camera case (12), so both sides
     * look for the same file.
     */
    private String imageName = "head.png";
    /**
     * Extension of an album pick, replaced in case 11 by the path's last dot onward, e.g.
     * "/pics/a.jpeg" gives ".jpeg"; a path without a dot keeps ".PNG".
     */
    private String fileType = ".PNG";
    private RelativeLayout rl_info_head;
    private ImageView iv_info_right;
    private CircularImageView iv_info_head;
    private TextView tv_info_head;
    private TextView tv_info_account;//账户
    /**
     * 上传头像的弹窗
     */
    private PhotoDialog photoDialog;
    /**
     * File URI of the crop output, set by startPhotoZoom and read when the crop returns, so a crop
     * result is only readable after startPhotoZoom ran in this instance.
     */
    private Uri ImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        setTitle("个人信息");
        setOnBack(0);
        // The launching intent must carry extras; getExtras() returns null without them and this
        // line would then throw.
        headUrl = getIntent().getExtras().getString("headUrl");
        initView();
    }

    /**
     * Upload object key, generated anew by getToken for each upload.
     */
    private String key = "";

    /**
     * 初始化控件
     */
    private void initView() {
        tv_nick = (TextView) findViewById(R.id.tv_nick);
        tv_nick.setOnClickListener(this);
        tv_password = (TextView) findViewById(R.id.tv_password);
        tv_password.setOnClickListener(this);
        bt_exit = (Button) findViewById(R.id.bt_exit);
        bt_exit.setOnClickListener(this);
        tv_info_account = (TextView) findViewById(R.id.tv_info_account);
        tv_info_account.setText(APP.account);
        iv_info_head = (CircularImageView) findViewById(R.id.iv_info_head);
        iv_info_head.addShadow();
        // Shows the avatar passed in by the caller; a successful upload later replaces it in
        // modifyAccount.
        ImageRequest.showImage(headUrl, iv_info_head);
        // Created once and reused; it receives imageName so the camera photo lands where case 12
        // reads it.
        photoDialog = new PhotoDialog(this, PersonInfoActivity.this, imageName);
        tv_info_head = (TextView) findViewById(R.id.tv_info_head);
        tv_info_head.setOnClickListener(this);
        iv_info_right = (ImageView) findViewById(R.id.iv_info_right);
        iv_info_right.setOnClickListener(this);
        rl_nick = (RelativeLayout) findViewById(R.id.rl_nick);
        rl_nick.setOnClickListener(this);
        rl_password = (RelativeLayout) findViewById(R.id.rl_password);
        rl_password.setOnClickListener(this);
        rl_info_head = (RelativeLayout) findViewById(R.id.rl_info_head);
        rl_info_head.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Several views share each action, so a tap on either the text or its whole row behaves
        // the same.
        switch (v.getId()) {
            case R.id.tv_nick://设置昵称点击
            case R.id.rl_nick://设置昵称点击
                Intent intent = new Intent(this, UpdateNickActivity.class);
                // Passes the cached nickname, which is empty if the account request has not
                // answered yet.
                intent.putExtra("nick", nick);
                startActivity(intent);
                break;
            case R.id.tv_password://设置密码点击
            case R.id.rl_password://设置密码点击
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.bt_exit://退出点击
                exit();
                break;
            case R.id.rl_info_head:
            case R.id.tv_info_head:
            case R.id.iv_info_right:
                // Every head-related view goes through the permission request before the photo
                // dialog can open.
                requestCemera();//动态获取相机权限
                break;

        }
    }

    /**
     * 动态获取相机权限
     */
    private void requestCemera() {
        // All three permissions are asked for together; the dialog opens only from
        // permissionGranted, and any denial just shows a toast.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermission(PersonInfoActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                photoDialog.show();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show(PersonInfoActivity.this, "您拒绝了访问摄像头!");
            }
        }, permission);
    }

    /**
     * 点击退出按钮，弹出退出Dialog
     */
    private void exit() {
        new ExitDialog(this, this).show();
    }

    @Override
    protected void onResume() {
        // Reloads the account on every resume, so a nickname changed in UpdateNickActivity is
        // shown on return.
        getAccount();
        super.onResume();
    }

    /**
     * 获取当前登录用户的资料
     */
    private void getAccount() {
        CommonServiceHandler.<CommonAccountService>serviceOf(CommonAccountService.class).getAccount(new CommonResult<ControllerResult<CommonUserAccount>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onResult(ControllerResult<CommonUserAccount> result) throws Throwable {
                // Error code 0 marks success; the real name is both shown and cached for the next
                // nickname edit.
                if(0 == result.getErrorCode()) {
                    CommonUserAccount account = result.getResult();
                    tv_nick.setText(account.getRealName());
                    nick = account.getRealName();
                } else {
                    ToastUtils.show(PersonInfoActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Dispatches by request code: 11 and 12 lead into cropping, 2 uploads the cropped image, 13
     * checks a picked media file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:

                if (resultCode == RESULT_OK) {

                    // Document URIs are first turned into a file path and then a file URI, because
                    // the crop receives a plain file URI here.
                    if (DocumentsContract.isDocumentUri(this, data.getData())) {
                        //文档类型的Uri需要先解析出真实路径
                        String imagePath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                        File file1 = new File(imagePath);
                        startPhotoZoom(Uri.fromFile(file1));

                    } else {
                        //其他Uri直接裁剪
                        if (data.getData().getPath().lastIndexOf(".") >= 0) {
                            fileType = data.getData().getPath().substring(data.getData().getPath().lastIndexOf("."));
                        }
                        startPhotoZoom(data.getData());
                    }
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    // Without external storage the camera result is ignored and no crop starts.
                    if (PhotoUtil.hasSdcard()) {
                        // Reads the photo saved as imageName. On Q and later it is in the app's
                        // own pictures directory, earlier at the storage root. The crop gets it
                        // through the FileProvider, as PhotoDialog handed it to the camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            startPhotoZoom(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName)));
                        else
                            startPhotoZoom(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(Environment.getExternalStorageDirectory(), imageName)));
                    }
                }
                break;
            case RESULT_REQUEST_CODE:
            // Reads the crop output from ImageUri rather than the returned intent, since the crop
            // was started with return-data false.
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = null;
                InputStream in = null;
                try {
                    in = getContentResolver().openInputStream(ImageUri);
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // If the file is missing or cannot be decoded the bitmap stays null and nothing is
                // uploaded.
                if (bitmap != null) {
                    getToken(getImageFile(bitmap), bitmap);
                }

            }
                break;
            case 13://视频
                if (resultCode == RESULT_OK) {
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        // Reads column 1 of the first row as the file path.
                        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                        cursor.moveToFirst();
                        String videoPath = cursor.getString(1);

                        // Takes the text after the last dot, e.g. "clip.mp4" gives "mp4"; a path
                        // without a dot yields the whole path.
                        String suffix = videoPath.substring(videoPath.lastIndexOf(".") + 1);

                        // The suffix is compared upper-cased, so only TS, MP4 or MP3 in any case
                        // pass; anything else shows a toast and leaves.
                        if (!suffix.toUpperCase().equals("TS") & !suffix.toUpperCase().equals("MP4") & !suffix.toUpperCase().equals("MP3")) {
                            //提示上传的文件类型不匹配
                            DialogUtil.showToast(this, "文件类型不匹配！");
                            return;
                        }
                        File videoFile = new File(videoPath);
                    }
                }
        }
    }

    /**
     * Uploads a bitmap carried inline under the "data" extra; a missing bundle or bitmap makes it
     * do nothing.
     */
    private void setImageToView(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Bitmap bitmap = bundle.getParcelable("data");
            if (bitmap != null) {
                getToken(getImageFile(bitmap), bitmap);
            }
        }
    }

    /**
     * 裁切图片方法实现
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        // Recreates an empty Crop.jpg in the external cache directory on each call, so an older
        // crop is never read by mistake.
        File outDir = new File(this.getExternalCacheDir(), "Crop.jpg");
        try {
            if (outDir.exists()) {
                outDir.delete();
            }
            outDir.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored in a field because the crop result arrives later in onActivityResult, which reads
        // this URI.
        ImageUri = Uri.fromFile(outDir);
        Log.e("ImageUri",ImageUri.toString());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop activity read the source URI, needed for the FileProvider URIs passed from
        // the camera case.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale",true);
        // Square 1:1 crop scaled to 200 by 200 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // The result is written to EXTRA_OUTPUT instead of being returned in the intent, which is
        // why case 2 decodes ImageUri.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Request code 2 is RESULT_REQUEST_CODE, routing the result to the upload branch.
        startActivityForResult(intent,2);

    }

    /**
     * 保存裁剪完的图片
     *
     * @param bitmap
     * @return
     */
    private File getImageFile(Bitmap bitmap) {
        // Picks the folder by API level: from Q on the app's own pictures directory, earlier the
        // storage root, each plus "/TxMobile/".
        String HEAD_PATH = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            HEAD_PATH = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/TxMobile/";
        else
            HEAD_PATH = Environment.getExternalStorageDirectory() + "/TxMobile/";
        Log.e("HEAD_PATH", HEAD_PATH);
        File headDir = new File(HEAD_PATH); //创建头像图片文件夹
        if (!headDir.exists())  //判断头像文件夹是否存在，如果不存在就创建
            headDir.mkdirs();
        // Fixed file name, so each new avatar overwrites the previous headImg.png.
        String fileName = HEAD_PATH + "headImg.png"; //头像图片的路径名
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);// 以PNG格式写入，100表示不进行压缩
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A null return makes getToken show a save failure and stop before any network call.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Log.e("fileName", fileName);
        return new File(fileName);
    }

    /**
     * 获取上传图片的token
     */
    private void getToken(final File file, final Bitmap bitmap) {
        // Guards against the null that getImageFile returns when writing failed.
        if (file == null) {
            ToastUtils.show(PersonInfoActivity.this, "头像保存失败");
            return;
        }
        // A new key per upload, built from the user id and a random number, so consecutive avatars
        // are stored as separate objects.
        key = APP.userId + Math.random() + "";
        CommonServiceHandler.<CommonPictureService>serviceOf(CommonPictureService.class).getQiniuToken(key, new CommonResult<ControllerResult<CommonGetQiniuTokenResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onResult(final ControllerResult<CommonGetQiniuTokenResult> result) throws Throwable {
                if(0 == result.getErrorCode()) {
                    // A new UploadManager per upload, pinned to a fixed zone built from
                    // APP.uploadHost and using plain HTTP.
                    UploadManager uploadManager = new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{APP.uploadHost})).useHttps(false).build());
                    String token = result.getResult().getUploadToken();
                    // The token was requested for this same key; the final null means default
                    // upload options.
                    uploadManager.put(file, key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    Log.e("qiniu", info.toString());
                                    // A failed upload stops here, so the account is only changed
                                    // after the file is stored.
                                    if (!info.isOK()) {
                                        ToastUtils.show(PersonInfoActivity.this, "头像上传失败");
                                        return;
                                    }
                                    modifyAccount(key);
                                }
                            }, null);
                } else {
                    ToastUtils.show(PersonInfoActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(PersonInfoActivity.this, e.getMessage());
            }
        });

    }

    /**
     * 改变用户的头像
     */
    private void modifyAccount(final String key) {
        // Sends only the new key to the account service; the loading dialog spans the request from
        // onBefore to onAfter.
        CommonServiceHandler.<CommonAccountService>serviceOf(CommonAccountService.class).modifyAccount(null, key, null, 0, new CommonResult<ControllerResult<?>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.showLoading(PersonInfoActivity.this);
                return true;
            }

            @Override
            public void onAfter() {
                DialogUtil.dismissLoading();
            }

            @Override
            public void onResult(ControllerResult<?> result) throws Throwable {
                if(0 == result.getErrorCode()) {
                    // On success the head is reloaded from a fixed base address followed by the
                    // key, without reopening the screen.
                    ImageRequest.showImage("http://avatar-host.example/" + key, iv_info_head);
                } else {
                    ToastUtils.show(PersonInfoActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(PersonInfoActivity.this, e.getMessage());
            }
        });
    }
}
