package com.quavedex.bridge.security;

/**
 * Hands out the session id that every bridge request carries as X-SESSIONID.
 */
public interface SessionManager {

    /** The current session id, signing in first when there is none; null when signing in fails. */
    String getSessionId();

    /** Drops oldSessionId and returns a fresh one (null when signing in fails). */
    String getNewSessionId(String oldSessionId);
}
