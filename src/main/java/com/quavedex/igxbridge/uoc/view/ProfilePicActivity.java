package com.quavedex.igxbridge.uoc.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.NavigationProfileListener;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes (camera) or picks (gallery) a profile photo, crops it square, saves it as
 * <dataDir>/app/media/<login>_profile.jpg (the file the callers show and upload) and hands it to
 * the listener the caller registered in RunTimeData, then finishes. The caller has checked the
 * CAMERA permission before starting this screen.
 */
public class ProfilePicActivity extends AppCompatActivity {

    private static final String TAG = "ProfilePicActivity";
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int MAX_IMAGE_SIDE = 1024;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_profile_pic)
    ImageView mIvProfilePic;

    private String mImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_pic);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.profile_pic_title);
        }

        mImagePath = getApplicationInfo().dataDir + "/app/media/"
                + AppUtils.getRunTimeData(this).getLoggedInUserLoginName() + "_profile.jpg";
        if (new File(mImagePath).exists()) {
            mIvProfilePic.setImageURI(Uri.parse(mImagePath));
        }
    }

    @OnClick(R.id.btn_profile_pic_camera)
    public void onTakePhotoClicked() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, R.string.profile_pic_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_profile_pic_gallery)
    public void onChoosePhotoClicked() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.profile_pic_choose_photo)), REQUEST_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        // Without EXTRA_OUTPUT the camera returns its picture as the "data" extra.
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            bitmap = decodeImage(this, data.getData());
        }
        if (bitmap == null) {
            Toast.makeText(this, R.string.profile_pic_error, Toast.LENGTH_SHORT).show();
            return;
        }
        bitmap = AppUtils.toCenterCrop(bitmap);
        if (!saveJpeg(bitmap, mImagePath)) {
            Toast.makeText(this, R.string.profile_pic_error, Toast.LENGTH_SHORT).show();
            return;
        }
        NavigationProfileListener listener = RunTimeData.getProfileListener();
        if (listener != null) {
            listener.OnPhotoClicked(bitmap);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving without a photo must not keep the caller referenced.
        if (isFinishing()) {
            RunTimeData.setProfileListener(null);
        }
    }

    /**
     * Decodes an image from a content Uri, halving its size until no side exceeds 1024 pixels.
     * Returns null when the Uri cannot be read or is not an image.
     */
    static Bitmap decodeImage(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            Log.e(TAG, "decodeImage: " + uri, e);
            return null;
        }
    }

    /**
     * Writes the bitmap as a JPEG at path, creating the folder if needed.
     */
    static boolean saveJpeg(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "saveJpeg: " + path, e);
            return false;
        }
    }
}
