/*
 * Two type constants, PPI_TYPE_SCOPE and PPI_TYPE_SPRINT, with no fields or methods.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

public enum PPIData implements Serializable {
    PPI_TYPE_SCOPE,PPI_TYPE_SPRINT;
}
