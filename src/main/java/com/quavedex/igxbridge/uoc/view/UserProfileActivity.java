/*
 * Shows the logged-in user's profile screen with three tabs and a profile photo, and lets the user
 * replace the photo. onCreate binds the views, builds a UserProfilePresenter with the repository
 * and starts it, and initUI, part of the view contract, fills the tabs and loads the photo.
 * Tapping the photo opens ProfilePicActivity once camera permission is granted. Before that, the
 * activity registers itself as the static profile listener in RunTimeData so the chosen bitmap
 * comes back through OnPhotoClicked. That method shows the bitmap, passes the save to the
 * presenter, starts a manual sync when the save operation is created, and clears the listener.
 */
package com.quavedex.igxbridge.uoc.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.NavigationProfileListener;
import com.quavedex.igxbridge.uoc.contract.UserProfileContract;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.presenter.UserProfilePresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserProfileActivity extends AppCompatActivity implements NavigationProfileListener, UserProfileContract.View {

    /**
     * Assigned in onCreate; setPresenter leaves it unchanged.
     */
    UserProfilePresenter mPresenter;


    @BindView(R.id.rvUserProfile)
    RecyclerView rvUserProfile;
    @BindView(R.id.tlUserProfileTabs)
    TabLayout tlUserProfileTabs;
    @BindView(R.id.ivUserProfilePhoto)
    ImageView ivUserProfilePhoto;
    @BindView(R.id.btnFollow)
    Button btnFollow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Binding must follow setContentView so the IDs resolve, and must precede
        // mPresenter.start() so the views exist if the presenter calls initUI.
        ButterKnife.bind(this);
        mPresenter = new UserProfilePresenter(this, Injection.provideUocRepository(this));
        mPresenter.start();

    }

    @Override
    public void initUI() {
        setupTabs();
        setUpProfileImage();
    }

    private void setUpProfileImage() {
        // The folder sits under the app's private data directory; for login name "jdoe" the path
        // ends in "/app/media/jdoe_profile.jpg".
        String externalStorageDirectory = getApplicationInfo().dataDir + "/app/media";
        String imagePath = externalStorageDirectory + "/" + AppUtils.getRunTimeData(this).getLoggedInUserLoginName() + "_profile.jpg";

        File file = new File(imagePath);
        // With no saved file, the view keeps whatever image the layout gives it.
        if (file.exists()) {
            ivUserProfilePhoto.setImageURI(Uri.parse(imagePath));
            ivUserProfilePhoto.setImageURI(Uri.parse(imagePath));
        }
        ivUserProfilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without permission, checkPermission requests it and returns false, so nothing
                // opens and the user must tap again after granting.
                if (checkPermission()) {
                    // ProfilePicActivity has no direct link to this activity; it reaches it
                    // through this static listener, which OnPhotoClicked clears.
                    RunTimeData.setProfileListener(UserProfileActivity.this);
                    Intent profilePicIntent = new Intent(UserProfileActivity.this, ProfilePicActivity.class);
                    profilePicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(profilePicIntent);

                }
            }
        });
    }

    private void setupTabs() {
        tlUserProfileTabs.addTab(tlUserProfileTabs.newTab().setText("About Me"));
        tlUserProfileTabs.addTab(tlUserProfileTabs.newTab().setText("Near Me"));
        tlUserProfileTabs.addTab(tlUserProfileTabs.newTab().setText("Connections"));
    }

    @Override
    public void setPresenter(UserProfileContract.Presenter presenter) {

    }

    /**
     * Returns true only if CAMERA is already granted; otherwise it requests CAMERA with request
     * code 101 and returns false.
     */
    private boolean checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            int readPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            List<String> permissions = new ArrayList<String>();
            if (readPhonePermission != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CAMERA);
            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 101);
            }
            return false;
        } else
            return true;
    }

    @Override
    public void OnPhotoClicked(Bitmap b) {

        // A null bitmap skips display and upload, but the listener is still cleared below.
        if (b != null) {
            ivUserProfilePhoto.setImageBitmap(b);
            String externalStorageDirectory = getApplicationInfo().dataDir + "/app/media";
            // Same path as in setUpProfileImage; the presenter receives this path and the user id,
            // not the bitmap.
            String imagePath = externalStorageDirectory + "/" + AppUtils.getRunTimeData(this).getLoggedInUserLoginName() + "_profile.jpg";

            mPresenter.saveProfilePicServer(AppUtils.getRunTimeData(this).getLoggedInUserId(), imagePath, new UoCDataSource.OperationCallback<Object>() {
                @Override
                public void onOperationCreated(Operation operation) {
                    // Sync starts as soon as the operation is queued, not when it succeeds.
                    triggerManualSync();
                }

                @Override
                public void onOperationSuccess(Object result) {
                }
            });
        }
        // Clears the static reference so RunTimeData no longer points at this activity.
        RunTimeData.setProfileListener(null);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(this);
    }
}
