package com.quavedex.bridge.coreapi;

/**
 * The queue an operation waits in; High is drained before Low.
 */
public enum PriorityQueue {
    High, Low
}
