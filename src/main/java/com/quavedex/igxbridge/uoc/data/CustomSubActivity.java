/*
 * Groups a named sub-activity with its list of CustomSubActivityData rows, which mix header and
 * child entries. The class implements Serializable, so the list it holds and every element in that
 * list must also serialize for the whole object to be written.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;
import java.util.List;

public class CustomSubActivity implements Serializable {

    private Integer subActivityId;

    private String name ;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * here.
     */
    private List<CustomSubActivityData> customSubActivityData;

    public CustomSubActivity() {
    }

    /**
     * Leaves subActivityId null; set it separately with setSubActivityId.
     */
    public CustomSubActivity(String name, List<CustomSubActivityData> customSubActivityData) {
        this.name = name;
        this.customSubActivityData = customSubActivityData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CustomSubActivityData> getCustomSubActivityData() {
        return customSubActivityData;
    }

    public void setCustomSubActivityData(List<CustomSubActivityData> customSubActivityData) {
        this.customSubActivityData = customSubActivityData;
    }

    @Override
    public String toString() {
        return "CustomSubActivity{" +
                "name='" + name + '\'' +
                ", customSubActivityData=" + customSubActivityData +
                '}';
    }

    public void setSubActivityId(Integer subActivityId) {
        this.subActivityId = subActivityId;
    }

    public Integer getSubActivityId() {
        return subActivityId;
    }
}
