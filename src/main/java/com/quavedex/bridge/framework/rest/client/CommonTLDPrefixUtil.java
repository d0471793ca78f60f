package com.quavedex.bridge.framework.rest.client;

/**
 * Holds the URL prefix that the factories put before every path. Until it is set it is "ctld".
 */
public class CommonTLDPrefixUtil {

    private static String tldPrefix = "ctld";

    public static void setTLDPrefix(String prefix) {
        tldPrefix = prefix;
    }

    public static String getTLDPrefix() {
        return tldPrefix;
    }
}
