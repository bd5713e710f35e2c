package com.bellatia;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The application's settings for the live connection, with their defaults.
 */
public final class ApplicationDefaults
{
    private static volatile boolean webSocketOriginCheckEnabled = false;
    private static final Set<String> allowedOrigins = new CopyOnWriteArraySet<>();
    private static volatile int maxWebSocketMessageSize = 64 * 1024;
    private static volatile int maxConnectionsPerSession = 10;
    private static volatile int maxConnectionsPerIpAddress = 100;

    private ApplicationDefaults() {}

    public static boolean isWebSocketOriginCheckEnabled()
    {
        return webSocketOriginCheckEnabled;
    }

    public static void setWebSocketOriginCheckEnabled(boolean enabled)
    {
        webSocketOriginCheckEnabled = enabled;
    }

    /**
     * Adds an origin, e.g. "https://example.com", that passes the origin check.
     */
    public static void addAllowedOrigin(String origin)
    {
        allowedOrigins.add(origin);
    }

    /**
     * A missing origin is allowed only while the check is off.
     */
    public static boolean isOriginAllowed(String origin)
    {
        if (!webSocketOriginCheckEnabled) {
            return true;
        }
        return origin != null && allowedOrigins.contains(origin);
    }

    public static int getMaxWebSocketMessageSize()
    {
        return maxWebSocketMessageSize;
    }

    public static void setMaxWebSocketMessageSize(int size)
    {
        maxWebSocketMessageSize = size;
    }

    public static int getMaxConnectionsPerSession()
    {
        return maxConnectionsPerSession;
    }

    public static void setMaxConnectionsPerSession(int max)
    {
        maxConnectionsPerSession = max;
    }

    public static int getMaxConnectionsPerIpAddress()
    {
        return maxConnectionsPerIpAddress;
    }

    public static void setMaxConnectionsPerIpAddress(int max)
    {
        maxConnectionsPerIpAddress = max;
    }
}
