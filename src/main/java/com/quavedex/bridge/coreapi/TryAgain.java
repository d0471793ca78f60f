package com.quavedex.bridge.coreapi;

/**
 * A response handler's verdict on an executed operation: NEVER removes it from the queue, LATER
 * retries it at the next sync, the others retry it no earlier than the named delay.
 */
public enum TryAgain {
    NEVER, LATER, IN5MIN, IN30MIN, IN1DAY
}
