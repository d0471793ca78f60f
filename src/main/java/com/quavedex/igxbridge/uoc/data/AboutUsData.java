package com.quavedex.igxbridge.uoc.data;

/**
 * One tab of the About-us pager: its title and the text shown in it.
 */
public class AboutUsData {
    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
