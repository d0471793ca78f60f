package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (served by no registry here): a service that Fabric.with starts.
 */
public abstract class Kit {
}
