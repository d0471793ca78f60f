package com.quavedex.bridge.framework.rest.client;

/**
 * Holds the URL prefix that the factories put before every path. Until it is set it is "ptld".
 */
public class ProgramTLDPrefixUtil {

    private static String tldPrefix = "ptld";

    public static void setTLDPrefix(String prefix) {
        tldPrefix = prefix;
    }

    public static String getTLDPrefix() {
        return tldPrefix;
    }
}
