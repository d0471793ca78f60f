/*
 * Declares an empty class with no fields or methods.
 */
package com.quavedex.igxbridge.uoc.adapter;

public class StatusAdapter {
}
