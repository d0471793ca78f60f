/*
 * Sends an app's stored user to the repository as a stakeholder. createStakeHolder reads the user,
 * contact and role rows for the app id and maps them into DTOs through UserAttributeCreator. It
 * wraps them with a fresh random password, the logged-in user's login name, the given work node as
 * a linked entity, and fixed role and group strings. The wrapper then goes to the repository with
 * the stored callback.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.quavedex.bridge.platform.dto.UserAddressDTO;
import com.quavedex.bridge.platform.dto.UserContactDTO;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.GenericAttributeCreator;
import com.quavedex.igxbridge.uoc.bridge.helper.UserAttributeCreator;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.UserContactModel;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chalup.microorm.MicroOrm;

public class StakeHolderCRUD {
    private static final String TAG = "StakeHolderCRUD";
    private UoCRepository mUoCRepository;
    private MicroOrm microOrm = new MicroOrm();
    private UoCDataSource.OperationCallback mCallback;

    public StakeHolderCRUD(UoCRepository uoCRepository, UoCDataSource.OperationCallback callback) {
        mUoCRepository = uoCRepository;
        mCallback = callback;
    }

    /**
     * All three cursors are opened before any checks and closed on both paths. With no user row,
     * the method throws IllegalArgumentException after closing them.
     */
    public void createStakeHolder(long appId, Integer workNodeId, RunTimeData runTimeData) {
        Cursor userCursor;
        String userRole = "";
        String userLoginName = runTimeData.getLoggedInUserLoginName();
        userCursor = mUoCRepository.getUser(appId);
        Cursor userContactCursor = mUoCRepository.getUserContact(appId);
        Cursor userRoleCursor = mUoCRepository.getUserRole(appId);
        // The role is the first column of the first role row; a null role cursor or one with no
        // rows leaves it empty.
        if(userRoleCursor != null && userRoleCursor.moveToFirst()) {
            userRole = userRoleCursor.getString(0);
        }
        // Exactly one work node is linked, wrapped in a single-element list so it fits
        // getWorkNodeLinkedDTOList.
        List<Integer> workNodeIds = Collections.singletonList(workNodeId);
        DatabaseUtils.dumpCursor(userContactCursor);
        if (userCursor.moveToFirst()) {
            UserModel userModel = microOrm.fromCursor(userCursor, UserModel.class);
            // Every contact row is mapped, so a user with several contacts sends all of them.
            List<UserContactModel> userContactModels = microOrm.listFromCursor(userContactCursor, UserContactModel.class);

            UserDTO userDTO = UserAttributeCreator.createUserDTO(userModel);
            String password = generateInitialPassword(); // initial password: random alphanumeric string
            UserWrapperDTO userWrapperDTO = UserAttributeCreator.createWrapperUserDTO(userDTO, getUserContactList(userContactModels), getUserAddressList(), password, userRole,userLoginName,"role.kef.fellow", getWorkNodeLinkedDTOList(workNodeIds),"Fellowship");
            mUoCRepository.saveStakeHolder(userWrapperDTO, appId, mCallback);
            AppUtils.closeDBResource(userCursor);
            AppUtils.closeDBResource(userContactCursor);
            AppUtils.closeDBResource(userRoleCursor);
        } else {
            AppUtils.closeDBResource(userCursor);
            AppUtils.closeDBResource(userContactCursor);
            AppUtils.closeDBResource(userRoleCursor);
            throw new IllegalArgumentException(" User cursor is coming NULL");
        }
    }

    /**
     * Maps each contact model to a UserContactDTO, keeping the input order.
     */
    private List<UserContactDTO> getUserContactList(List<UserContactModel> userContactModels) {
        List<UserContactDTO> userContactDTOList = new ArrayList<>();
        for (UserContactModel ucModel : userContactModels) {
            userContactDTOList.add(UserAttributeCreator.createUserContactDTO(ucModel));
        }
        return userContactDTOList;
    }

    /**
     * Draws 16 characters independently from the 62-character alphabet with SecureRandom. That
     * gives 62^16 possible values, about 95 bits. A new password is produced on every call.
     */
    private static String generateInitialPassword() {
        final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Returns a new empty list, so no addresses are sent with the user.
     */
    private List<UserAddressDTO> getUserAddressList() {
        List<UserAddressDTO> userAddressDTOs = new ArrayList<>();
        return userAddressDTOs;
    }


    /**
     * Converts each work node id into a LinkedDTO through GenericAttributeCreator, keeping input
     * order.
     */
    private List<LinkedDTO> getWorkNodeLinkedDTOList(List<Integer> workNodes) {
        List<LinkedDTO> userWrapperDOList = new ArrayList<>();
        for (Integer workNodeId : workNodes) {
            LinkedDTO wndto = GenericAttributeCreator.createLinkedDTO(workNodeId);
            userWrapperDOList.add(wndto);
        }
        return userWrapperDOList;
    }


}
