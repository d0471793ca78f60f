package com.quavedex.igxbridge.uoc;

/**
 * This specifies the contract between the UI and the data layer of the application. Defines what
 * operations can be performed (behaviour) and the results from those operations. Implemented by
 * view.
 *
 * @param <T> Type of the Presenter to be associated
 */
public interface BaseView<T>
{
	/**
	 * Provides a way to assign the <code>presenter</code> to the view.
	 *
	 * @param presenter The presenter which this view should talk with.
	 */
	void setPresenter(T presenter);

	/**
	 * Every view implementing this contract must also provide a way to start a sync on request.
	 */
	void triggerManualSync();
}
