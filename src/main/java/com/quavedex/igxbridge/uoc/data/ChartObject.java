/*
 * An empty class, with no fields or methods and only the default constructor.
 */
package com.quavedex.igxbridge.uoc.data;

public class ChartObject {

}
