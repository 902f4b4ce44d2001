// Stand-in for the legacy JSSE provider class com.sun.net.ssl.internal.ssl.Provider (gone from Java 17).
package com.sun.net.ssl.internal.ssl;

/**
 * A provider with no services named "SunJSSE", like the JDK's built-in JSSE provider, so that
 * Security.addProvider(new Provider()) finds that name taken and leaves the built-in one in place.
 */
public final class Provider extends java.security.Provider {
    private static final long serialVersionUID = 1L;

    public Provider() {
        super("SunJSSE", System.getProperty("java.specification.version"), "stand-in for the legacy JSSE provider class");
    }
}
