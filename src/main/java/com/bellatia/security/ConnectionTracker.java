package com.bellatia.security;

import com.bellatia.ApplicationDefaults;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts the open live connections per session id and per IP address against the limits in
 * ApplicationDefaults. A null id or address is not counted.
 */
public final class ConnectionTracker
{
    private static final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private static final Map<String, Integer> addresses = new ConcurrentHashMap<>();

    private ConnectionTracker() {}

    public static boolean canConnect(String sessionId, String ip)
    {
        return count(sessions, sessionId) < ApplicationDefaults.getMaxConnectionsPerSession()
            && count(addresses, ip) < ApplicationDefaults.getMaxConnectionsPerIpAddress();
    }

    public static void onConnect(String sessionId, String ip)
    {
        add(sessions, sessionId, 1);
        add(addresses, ip, 1);
    }

    /**
     * Counts never go below zero.
     */
    public static void onDisconnect(String sessionId, String ip)
    {
        add(sessions, sessionId, -1);
        add(addresses, ip, -1);
    }

    private static int count(Map<String, Integer> counts, String key)
    {
        return key == null ? 0 : counts.getOrDefault(key, 0);
    }

    private static void add(Map<String, Integer> counts, String key, int delta)
    {
        if (key != null) {
            // A count that reaches zero is removed, so the maps hold open connections only.
            counts.compute(key, (k, n) -> {
                int next = (n == null ? 0 : n) + delta;
                return next > 0 ? next : null;
            });
        }
    }
}
