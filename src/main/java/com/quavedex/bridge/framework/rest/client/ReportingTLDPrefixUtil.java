package com.quavedex.bridge.framework.rest.client;

/**
 * Holds the URL prefix that the factories put before every path. Until it is set it is "rtld".
 */
public class ReportingTLDPrefixUtil {

    private static String tldPrefix = "rtld";

    public static void setTLDPrefix(String prefix) {
        tldPrefix = prefix;
    }

    public static String getTLDPrefix() {
        return tldPrefix;
    }
}
