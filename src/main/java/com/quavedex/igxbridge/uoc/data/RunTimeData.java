/*
 * Holds the values chosen during an app session: who is logged in, their tenant, and the selected
 * work node, product, production process and stakeholder. Instance fields are plain get/set state
 * and are written when the object is serialized. The Android Account and the
 * NavigationProfileListener are static, so every instance and the whole process share them, and
 * they are not part of the serialized form. Callers set them through the static setters and read
 * them back anywhere without an instance.
 */
package com.quavedex.igxbridge.uoc.data;

import android.accounts.Account;

import com.quavedex.igxbridge.uoc.contract.NavigationProfileListener;

import java.io.Serializable;

/**
 * An object to hold parameters which are set at runtime. For example, workNodeId
 * as selected by the user.
 */
public class RunTimeData implements Serializable {

    /**
     * Static, so serialization skips it and every RunTimeData shares the one account; it stays
     * null until setAccount is called.
     */
    private static Account sAccount;
    /**
     * Static listener shared across the process; getProfileListener returns null until
     * setProfileListener runs.
     */
    private static NavigationProfileListener sProfileListener;

    /**
     * User who logged into the Bridge App
     */
    private Integer loggedInUserId;
    /**
     * Login name of the logged-in user, kept beside the numeric id above.
     */
    private String loggedInUserLoginName;
    /**
     * Role code as a String; nothing here checks it against a fixed set.
     */
    private String loggedInUserRoleCode;

    /**
     * Tenant id associated to the user who logged in
     */
    private Integer tenantId;

    /**
     * User's selected work node in the application session.
     */
    private Integer selectedWorkNodeId;
    /**
     * User's selected product and production process in the application session.
     */
    private Integer selectedProductId;
    /**
     * Set independently of selectedProductId; nothing here keeps the two consistent.
     */
    private Integer selectedProductionProcessId;
    /**
     * Selected StakeHolder Work Node Party App Id for the user selected.
     */
    private Integer selectedStakeHolderAppId;

    /**
     * User's selected stake-holder Id within production Process in the application session.
     */
    private Integer selectedStakeHolderId;

    /**
     * Display values of the selected stakeholder, held next to its id; setting one does not change
     * the others.
     */
    private String selectedStakeHolderName;

    private String selectedStakeHolderRoleLabel;

    /**
     * Writes the shared static field, so the new account applies to all instances at once.
     */
    public static void setAccount(Account sAccount) {
        RunTimeData.sAccount = sAccount;
    }

    public String getSelectedStakeHolderName() {
        return selectedStakeHolderName;
    }

    public void setSelectedStakeHolderName(String selectedStakeHolderName) {
        this.selectedStakeHolderName = selectedStakeHolderName;
    }

    /**
     * Named differently from setAccount but reads the same static field.
     */
    public static Account getRuntimeAccount() {
        return sAccount;
    }

    public Integer getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(Integer loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getLoggedInUserLoginName() {
        return loggedInUserLoginName;
    }

    public void setLoggedInUserLoginName(String loggedInUserLoginName) {
        this.loggedInUserLoginName = loggedInUserLoginName;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getSelectedWorkNodeId() {
        return selectedWorkNodeId;
    }

    public void setSelectedWorkNodeId(Integer selectedWorkNodeId) {
        this.selectedWorkNodeId = selectedWorkNodeId;
    }

    public Integer getSelectedProductId() {
        return selectedProductId;
    }

    public void setSelectedProductId(Integer selectedProductId) {
        this.selectedProductId = selectedProductId;
    }

    public Integer getSelectedProductionProcessId() {
        return selectedProductionProcessId;
    }

    public void setSelectedProductionProcessId(Integer selectedProductionProcessId) {
        this.selectedProductionProcessId = selectedProductionProcessId;
    }

    public Integer getSelectedStakeHolderAppId() {
        return selectedStakeHolderAppId;
    }

    public void setSelectedStakeHolderAppId(Integer selectedStakeHolderAppId) {
        this.selectedStakeHolderAppId = selectedStakeHolderAppId;
    }

    public Integer getSelectedStakeHolderId() {
        return selectedStakeHolderId;
    }

    public void setSelectedStakeHolderId(Integer selectedStakeHolderId) {
        this.selectedStakeHolderId = selectedStakeHolderId;
    }

    public String getLoggedInUserRoleCode() {
        return loggedInUserRoleCode;
    }

    public void setLoggedInUserRoleCode(String loggedInUserRoleCode) {
        this.loggedInUserRoleCode = loggedInUserRoleCode;
    }

    public String getSelectedStakeHolderRoleLabel() {
        return selectedStakeHolderRoleLabel;
    }

    public void setSelectedStakeHolderRoleLabel(String label) {
        this.selectedStakeHolderRoleLabel = label;
    }

    @Override
    public String toString() {
        return "RunTimeData{" +
                "loggedInUserId=" + loggedInUserId +
                ", loggedInUserLoginName='" + loggedInUserLoginName + '\'' +
                ", loggedInUserRoleCode='" + loggedInUserRoleCode + '\'' +
                ", tenantId=" + tenantId +
                ", selectedWorkNodeId=" + selectedWorkNodeId +
                ", selectedProductId=" + selectedProductId +
                ", selectedProductionProcessId=" + selectedProductionProcessId +
                ", selectedStakeHolderAppId=" + selectedStakeHolderAppId +
                ", selectedStakeHolderId=" + selectedStakeHolderId +
                '}';
    }

    public static NavigationProfileListener getProfileListener() {
        return sProfileListener;
    }

    public static void setProfileListener(NavigationProfileListener profileListener) {
        sProfileListener = profileListener;
    }
}
