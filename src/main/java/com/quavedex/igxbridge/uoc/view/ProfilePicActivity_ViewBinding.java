package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ProfilePicActivity_ViewBinding implements Unbinder {
  private ProfilePicActivity target;

  private View cameraView;

  private View galleryView;

  @UiThread
  public ProfilePicActivity_ViewBinding(ProfilePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePicActivity_ViewBinding(final ProfilePicActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'mIvProfilePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_profile_pic_camera, "method 'onTakePhotoClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_profile_pic_gallery, "method 'onChoosePhotoClicked'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePhotoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvProfilePic = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
  }
}
