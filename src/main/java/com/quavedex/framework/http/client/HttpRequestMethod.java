/*
 * Lists the five HTTP verbs a request can be sent with.
 */
package com.quavedex.framework.http.client;

public enum HttpRequestMethod {
    GET, POST, PUT, DELETE, PATCH
}
