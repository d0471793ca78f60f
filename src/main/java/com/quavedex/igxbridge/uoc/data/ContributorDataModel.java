/*
 * Read-only row model that MicroOrm fills from a cursor by matching each @Column name to a cursor
 * column. There are no setters, so every value comes from the mapped columns. Callers read the row
 * back through the getters.
 */
package com.quavedex.igxbridge.uoc.data;

import org.chalup.microorm.annotations.Column;

/**
 * A row of the contributordata table, as sent to the server.
 */
public class ContributorDataModel {
    /**
     * Boxed Integer, so the field stays null until MicroOrm fills it rather than defaulting to
     * zero.
     */
    @Column("contributor_data_id")
    private Integer contributorDataId;
    /**
     * The column is named tags, but the field and its getter are singular.
     */
    @Column("tags")
    private String tag;
    @Column("content_value")
    private String contentValue;
    @Column("content_type")
    private String contentType;
    @Column("entity_type")
    private String entityType;
    @Column("entity_id")
    private String entityId;
    @Column("status")
    private String status;
    /**
     * This key and the value in extra_attribute_value form one extra attribute pair, and each
     * getter returns only its own column.
     */
    @Column("extra_attribute_key")
    private String extraAttributeKey;
    @Column("extra_attribute_value")
    private String extraAttributeValue;
    /**
     * The contributor is the actor of the row.
     */
    @Column("actorId")
    private Integer contributorId;
    @Column("contributor_name")
    private String contributorName;

    public Integer getContributorDataId() {
        return contributorDataId;
    }

    public String getTag() {
        return tag;
    }

    public String getContentValue() {
        return contentValue;
    }

    public String getContentType() {
        return contentType;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getStatus() {
        return status;
    }

    public String getExtraAttributeKey() {
        return extraAttributeKey;
    }

    public String getExtraAttributeValue() {
        return extraAttributeValue;
    }

    public Integer getContributorId() {
        return contributorId;
    }

    public String getContributorName() {
        return contributorName;
    }
}
