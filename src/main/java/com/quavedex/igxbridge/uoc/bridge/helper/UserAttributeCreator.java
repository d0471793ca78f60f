/*
 * Converts user models into platform user DTOs and bundles a user with contacts, addresses,
 * password, roles, parent user and school links into one wrapper. Name and login are required for
 * a user, and contact type and value are required for a contact; a missing one throws
 * IllegalArgumentException. A null or zero id becomes 0, and a mobile contact is marked as
 * primary.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import android.text.TextUtils;

import com.quavedex.bridge.platform.dto.UserAddressDTO;
import com.quavedex.bridge.platform.dto.UserContactDTO;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;
import com.quavedex.igxbridge.uoc.data.UserContactModel;
import com.quavedex.igxbridge.uoc.data.UserModel;

import java.util.List;

public class UserAttributeCreator {

    /**
     * create {@link UserDTO} from the {@link UserModel}
     *
     * @param userModel {@link UserModel}
     * @return {@link UserDTO}
     */
    public static UserDTO createUserDTO(UserModel userModel) {
        UserDTO userDTO = new UserDTO();
        // A null or zero user id becomes 0.
        if (userModel.getUserId() == null || userModel.getUserId().equals(0)) {
            userDTO.setId(0);
        } else {
            userDTO.setId(userModel.getUserId());
        }

        // The model name becomes the DTO's first name. A null or empty name throws.
        if (!TextUtils.isEmpty(userModel.getName())) {
            userDTO.setFirstName(userModel.getName());
        } else {
            throw new IllegalArgumentException("User Name can not be null");
        }

        // The login is mandatory; null or empty throws.
        if (!TextUtils.isEmpty(userModel.getLogin())) {
            userDTO.setLogin(userModel.getLogin());
        } else {
            throw new IllegalArgumentException("User Login can not be null");
        }


        return userDTO;
    }

    /**
     * Create {@link UserContactDTO} from {@link UserContactModel}.
     *
     * @param userContactModel {@link UserContactModel}
     * @return {@link UserContactDTO}
     */
    public static UserContactDTO createUserContactDTO(UserContactModel userContactModel) {
        UserContactDTO userContactDTO = new UserContactDTO();
        if (userContactModel.getUserContactId() == null || userContactModel.getUserContactId().equals(0)) {
            userContactDTO.setId(0);
        } else {
            userContactDTO.setId(userContactModel.getUserContactId());
        }

        // Type and value must both be non-empty before the contact is built. A null or zero
        // contact id is passed as 0.
        if (!TextUtils.isEmpty(userContactModel.getContactType()) && !TextUtils.isEmpty(userContactModel.getContactValue())) {
            if (userContactModel.getContactId() == null || userContactModel.getContactId().equals(0)) {
                userContactDTO.setContact(GenericAttributeCreator.createContactDTO(0, userContactModel.getContactValue(), userContactModel.getContactType()));
            } else {
                userContactDTO.setContact(GenericAttributeCreator.createContactDTO(userContactModel.getContactId(), userContactModel.getContactValue(), userContactModel.getContactType()));

            }
        } else {
            throw new IllegalArgumentException("User Contact Type or User Contact Value can not be null");
        }

        // This line is reached only with a non-empty type, so equals cannot hit null. The match is
        // exact and case-sensitive: only "CONTACT_TYPE.MOBILE" sets primary, and any other type
        // sets false.
        if (userContactModel.getContactType().equals("CONTACT_TYPE.MOBILE")) {
            userContactDTO.setPrimaryContact(true);
        } else {
            userContactDTO.setPrimaryContact(false);
        }
        return userContactDTO;
    }


    /**
     * Create Wrapper {@link UserDTO}.
     *
     * @param userDTO            {@link UserDTO}
     * @param userContactDTOList List {@link UserContactDTO}
     * @return {@link UserWrapperDTO}
     */
    public static UserWrapperDTO createWrapperUserDTO(UserDTO userDTO, List<UserContactDTO> userContactDTOList, List<UserAddressDTO> userAddressDTOList,
                                                      String password, String userRoleCode, String parentUserLogin, String parentUserRoleCode,
                                                      List<LinkedDTO> schooldIdList, String functionName) {
        // Each argument is set on the wrapper as given, with no checks, so null lists or strings
        // pass straight through.
        UserWrapperDTO userWrapperDTO = new UserWrapperDTO();

        userWrapperDTO.setUserDTO(userDTO);
        userWrapperDTO.setUserContactDTOList(userContactDTOList);
        userWrapperDTO.setUserAddressDTOList(userAddressDTOList);
        userWrapperDTO.setFunctionName(functionName);
        userWrapperDTO.setParentUserLogin(parentUserLogin);
        userWrapperDTO.setParentUserRoleCode(parentUserRoleCode);
        userWrapperDTO.setPassword(password);
        userWrapperDTO.setUserRoleCode(userRoleCode);
        userWrapperDTO.setSchoolIdList(schooldIdList);
        return userWrapperDTO;
    }
}
