/*
 * Bundles a user together with that user's contacts, addresses and role hierarchy, plus the
 * strings and school list that go with it. The user and the contact and address lists can be read
 * and written. The hierarchy list can only be read, and the remaining fields can only be set.
 * Nulls are dropped from JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class UserWrapperDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private UserDTO userDTO;
	private List<UserContactDTO> userContactDTOList;
	private List<UserAddressDTO> userAddressDTOList;
	/**
	 * Has a getter but no setter, so Java code cannot attach a hierarchy to this object.
	 */
	private List<UserRoleHierarchyDTO> userRoleHierarchyList;
	/**
	 * Setter only, so a value placed here cannot be read back through this class.
	 */
	private String password;
	/**
	 * Role codes and the parent login are plain strings rather than nested DTOs, and nothing here
	 * checks that they match the user's role lists.
	 */
	private String userRoleCode;
	private String parentUserLogin;
	private String parentUserRoleCode;
	/**
	 * Each LinkedDTO carries only an Integer id, so a school entry here has no code or name.
	 */
	private List<LinkedDTO> schoolIdList;
	private String functionName;

	public UserDTO getUserDTO() {
		return userDTO;
	}

	public void setUserDTO(UserDTO userDTO) {
		this.userDTO = userDTO;
	}

	public List<UserContactDTO> getUserContactDTOList() {
		return userContactDTOList;
	}

	public void setUserContactDTOList(List<UserContactDTO> userContactDTOList) {
		this.userContactDTOList = userContactDTOList;
	}

	public List<UserAddressDTO> getUserAddressDTOList() {
		return userAddressDTOList;
	}

	public void setUserAddressDTOList(List<UserAddressDTO> userAddressDTOList) {
		this.userAddressDTOList = userAddressDTOList;
	}

	public List<UserRoleHierarchyDTO> getUserRoleHierarchyList() {
		return userRoleHierarchyList;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUserRoleCode(String userRoleCode) {
		this.userRoleCode = userRoleCode;
	}

	public void setParentUserLogin(String parentUserLogin) {
		this.parentUserLogin = parentUserLogin;
	}

	public void setParentUserRoleCode(String parentUserRoleCode) {
		this.parentUserRoleCode = parentUserRoleCode;
	}

	public void setSchoolIdList(List<LinkedDTO> schoolIdList) {
		this.schoolIdList = schoolIdList;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
