/*
 * Declares an empty class with no fields or methods.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

public class MTATimeManagerCRUD {
}
