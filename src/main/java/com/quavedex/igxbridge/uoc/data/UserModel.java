package com.quavedex.igxbridge.uoc.data;

import java.util.Objects;

import org.chalup.microorm.annotations.Column;

/**
 * A stakeholder: a user row, with the product and production process of its role where the
 * query joins them. Two models are equal when their server user ids are, so a list can be
 * searched with a probe holding only the user id.
 */
public class UserModel {
    @Column("name")
    private String name;
    @Column("login")
    private String login;
    /**
     * The local row id of the user.
     */
    @Column("_id")
    private Integer userAppId;
    @Column("user_id")
    private Integer userId;
    @Column("production_process_id")
    private Integer productionProcessId;
    @Column("product_name")
    private String productName;
    @Column("product_id")
    private Integer productId;

    public String getName() {
        return name;
    }

    public String getLogin() {
        return login;
    }

    public Integer getUserAppId() {
        return userAppId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProductionProcessId() {
        return productionProcessId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductId() {
        return productId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserModel && Objects.equals(userId, ((UserModel) o).userId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(userId);
    }
}
