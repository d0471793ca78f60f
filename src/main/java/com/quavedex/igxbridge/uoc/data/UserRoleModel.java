package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * A row of the userrole table: the server role id of a user.
 */
public class UserRoleModel {
    @Column("user_id")
    private Integer userId;
    @Column("user_role_id")
    private Integer userRoleId;

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserRoleId() {
        return userRoleId;
    }
}
