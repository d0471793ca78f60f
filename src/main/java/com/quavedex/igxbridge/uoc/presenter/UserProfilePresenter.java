/*
 * Starts the profile screen by asking the view to build its UI, and forwards profile picture
 * uploads to the repository.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.support.annotation.NonNull;

import com.quavedex.igxbridge.uoc.contract.UserProfileContract;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

public class UserProfilePresenter implements UserProfileContract.Presenter {
    UserProfileContract.View mView;
    private UoCRepository mUoCRepository;

    public UserProfilePresenter(UserProfileContract.View mView, @NonNull UoCRepository mUoCRepository) {
        this.mView = mView;
        this.mUoCRepository = mUoCRepository;
    }


    @Override
    public void start() {
        mView.initUI();
    }

    @Override
    public void  saveProfilePicServer(int i, String fileName ,UoCDataSource.OperationCallback<Object> callback){
        // The callback is passed on unchanged, so the caller gets the repository's result directly
        // and this presenter keeps no upload state.
        mUoCRepository.saveUserProfilePic(i,fileName,callback);
    }


}
