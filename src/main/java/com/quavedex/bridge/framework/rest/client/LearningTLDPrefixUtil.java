package com.quavedex.bridge.framework.rest.client;

/**
 * Holds the URL prefix that the factories put before every path. Until it is set it is "ltld".
 */
public class LearningTLDPrefixUtil {

    private static String tldPrefix = "ltld";

    public static void setTLDPrefix(String prefix) {
        tldPrefix = prefix;
    }

    public static String getTLDPrefix() {
        return tldPrefix;
    }
}
