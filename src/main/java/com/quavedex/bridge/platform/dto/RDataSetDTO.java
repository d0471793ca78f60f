/*
 * Extends DataSetWithInternalDetailsDTO with script text and an RserveConnectionDTO; both are
 * plain, unvalidated properties that may be null.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * Represents the DataTransfer Object for RDataSet
 *
 */
public class RDataSetDTO extends DataSetWithInternalDetailsDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String rScriptText;

    private RserveConnectionDTO rserveConnection;

    /**
     * The accessor pair is spelled RScriptText, unlike RscriptProcessorDTO's getRscriptText.
     */
    public String getRScriptText() {
        return rScriptText;
    }

    public void setRScriptText(String rScriptText) {
        this.rScriptText = rScriptText;
    }

    public RserveConnectionDTO getRserveConnection() {
        return rserveConnection;
    }

    public void setRserveConnection(RserveConnectionDTO rserveConnection) {
        this.rserveConnection = rserveConnection;
    }
}
