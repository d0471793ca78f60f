/*
 * User profile contract. The view builds its UI, and the presenter saves an encoded profile image
 * for a user id, reporting the outcome through an OperationCallback.
 */
package com.quavedex.igxbridge.uoc.contract;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

public interface UserProfileContract {
    interface View extends BaseView<Presenter> {
        void initUI();

    }
    interface Presenter extends BasePresenter {
        void saveProfilePicServer(int userId, String encodedImage, UoCDataSource.OperationCallback<Object> callback);
    }
}
