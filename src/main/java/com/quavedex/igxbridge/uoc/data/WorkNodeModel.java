/*
 * Flattens user, role, product, production process and work node values into one bean filled
 * through microorm @Column annotations, where the annotation string, not the field name, must
 * match the result column. Unlike TimelineModel it does not extend BaseModel, so only the twelve
 * fields declared here are mapped. The accessors just store and return values, and all fields are
 * boxed or reference types that start null.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

/**
 * WorkNodeModel,a POJO class holding work node details of a user
 */
public class WorkNodeModel implements Serializable
{
    /**
     * The _id column is bound to userAppId, while entityId and userId come from their own
     * entity_id and user_id columns.
     */
    @Column("_id")
    private Integer userAppId;
    @Column("entity_id")
    private Integer entityId;
    /**
     * Several field names differ from their columns: name feeds userName, label feeds userRole,
     * and work_node_alias feeds workNodeCode. Renaming a column therefore means editing the
     * annotation, not the field.
     */
    @Column("name")
    private String userName;
    @Column("user_id")
    private Integer userId;
    @Column("label")
    private String userRole;
    @Column("user_role_code")
    private String userRoleCode;
    @Column("product_name")
    private String productName;
    @Column("product_id")
    private Integer productId;
    @Column("work_node_name")
    private String workNodeName;
    @Column("worknode_id")
    private Integer workNodeId;
    @Column("production_process_id")
    private Integer productionProcessId;
    @Column("work_node_alias")
    private String workNodeCode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getWorkNodeName() {
        return workNodeName;
    }

    public void setWorkNodeName(String workNodeName) {
        this.workNodeName = workNodeName;
    }

    public Integer getWorkNodeId() {
        return workNodeId;
    }

    public void setWorkNodeId(Integer workNodeId) {
        this.workNodeId = workNodeId;
    }

    public Integer getUserAppId() {
        return userAppId;
    }

    public void setUserAppId(Integer userAppId) {
        this.userAppId = userAppId;
    }


    public Integer getProductionProcessId() {
        return productionProcessId;
    }

    public void setProductionProcessId(Integer productionProcessId) {
        this.productionProcessId = productionProcessId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserRoleCode() {
        return userRoleCode;
    }

    public void setUserRoleCode(String userRoleCode) {
        this.userRoleCode = userRoleCode;
    }

    public String getWorkNodeCode() {
        return workNodeCode;
    }

    public void setWorkNodeCode(String workNodeCode) {
        this.workNodeCode = workNodeCode;
    }

    /**
     * Prints eleven of the twelve fields; entityId is left out of the output.
     */
    @Override
    public String toString() {
        return "WorkNodeModel{" +
                "userName='" + userName + '\'' +
                ", userId=" + userId +
                ", userRole='" + userRole + '\'' +
                ", userRoleCode='" + userRoleCode + '\'' +
                ", productName='" + productName + '\'' +
                ", productId=" + productId +
                ", workNodeName='" + workNodeName + '\'' +
                ", workNodeId=" + workNodeId +
                ", userAppId=" + userAppId +
                ", productionProcessId=" + productionProcessId +
                ", workNodeCode='" + workNodeCode + '\'' +
                '}';
    }

    public Integer getEntityId() {
        return entityId;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }
}
