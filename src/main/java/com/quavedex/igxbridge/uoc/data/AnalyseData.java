package com.quavedex.igxbridge.uoc.data;

/**
 * One row of the Analyse list: a title and the asset page that draws it.
 */
public class AnalyseData {
    private final String title;
    private final String filePath;

    public AnalyseData(String title, String filePath) {
        this.title = title;
        this.filePath = filePath;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }
}
