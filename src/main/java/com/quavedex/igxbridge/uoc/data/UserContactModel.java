package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * A row of the contact table: one mobile number or mail address of a user.
 */
public class UserContactModel {
    @Column("user_contact_id")
    private Integer userContactId;
    @Column("contact_id")
    private Integer contactId;
    @Column("contact_type")
    private String contactType;
    @Column("contact_value")
    private String contactValue;

    public Integer getUserContactId() {
        return userContactId;
    }

    public Integer getContactId() {
        return contactId;
    }

    public String getContactType() {
        return contactType;
    }

    public String getContactValue() {
        return contactValue;
    }
}
