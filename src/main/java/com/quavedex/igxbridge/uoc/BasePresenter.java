package com.quavedex.igxbridge.uoc;

/**
 * This specifies the contract between the UI and the data layer of the application. Defines what
 * operations can be performed (behaviour) and the results from those operations.
 */
public interface BasePresenter
{
	/**
	 * Demands the implementing class to provide a way to start or kick in any initializations
	 */
	void start();
}
