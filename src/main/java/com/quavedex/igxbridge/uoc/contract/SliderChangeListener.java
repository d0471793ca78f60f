/*
 * Callback that reports a new slider value as a boxed Float.
 */
package com.quavedex.igxbridge.uoc.contract;

public interface SliderChangeListener {

    void changeSliderValue(Float newValue);

}
