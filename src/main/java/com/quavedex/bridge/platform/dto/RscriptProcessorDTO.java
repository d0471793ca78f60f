/*
 * Extends ResultProcessorDTO with script text and an RserveConnectionDTO; both are unvalidated and
 * may be null.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;

/**
 * Represents the DataTransfer Object for RscriptProcessorDTO
 *
 */
public class RscriptProcessorDTO extends ResultProcessorDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	

	/**
	 * The accessors are getRscriptText and setRscriptText, unlike RDataSetDTO's getRScriptText, so
	 * code that handles both types must call each by its own name.
	 */
	private String rscriptText;
	
	private RserveConnectionDTO rserveConnection;

	/**
	 * 
	 * @return rscriptText
	 */
	public String getRscriptText() {
		return rscriptText;
	}
	
	/**
	 * 
	 * @param rscriptText sets the rscriptText
	 */
	public void setRscriptText(String rscriptText) {
		this.rscriptText = rscriptText;
	}

	public RserveConnectionDTO getRserveConnection() {
		return rserveConnection;
	}

	public void setRserveConnection(RserveConnectionDTO rserveConnection) {
		this.rserveConnection = rserveConnection;
	}
	
	
	
}
