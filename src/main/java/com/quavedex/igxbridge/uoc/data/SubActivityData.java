/*
 * Receives one sub-activity row through micro-orm, copying each result column into the field named
 * by its @Column. Besides id, sequence, name and notes, each row carries value settings: an alias
 * id, a type, a list and a value id, all kept as strings. It is Serializable and only holds data;
 * no method reads one field to set another.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class SubActivityData implements Serializable {
    /**
     * Holds the row's _id column separately from sub_activity_id; both are boxed and stay null
     * until mapped or set.
     */
    @Column("_id")
    private Integer _id;

    @Column("sub_activity_id")
    private Integer sub_activity_id;

    @Column("sequence")
    private Integer sequence;

    @Column("name")
    private String name;

    /**
     * Column "notes" is stored in description and read through getDescription.
     */
    @Column("notes")
    private String description;

    /**
     * Column "ValueAliasId" is stored in aliasId.
     */
    @Column("ValueAliasId")
    private String aliasId;

    @Column("ValueType")
    private String ValueType;

    @Column("ValueList")
    private String ValueList;

    @Column("ValueId")
    private String ValueId;

    public Integer get_id() {
        return _id;
    }

    public String getValueList() {
        return ValueList;
    }

    public void setValueList(String valueList) {
        ValueList = valueList;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public Integer getSub_activity_id() {
        return sub_activity_id;
    }

    public void setSub_activity_id(Integer sub_activity_id) {
        this.sub_activity_id = sub_activity_id;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValueType() {
        return ValueType;
    }

    public void setValueType(String valueType) {
        ValueType = valueType;
    }

    public String getValueId() {
        return ValueId;
    }

    public void setValueId(String valueId) {
        ValueId = valueId;
    }

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }
}
