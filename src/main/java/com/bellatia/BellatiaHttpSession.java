package com.bellatia;

import java.io.InputStream;

/**
 * A visitor's HTTP session, as the framework needs it.
 */
public interface BellatiaHttpSession
{
    /**
     * @return the session id, null when there is no session
     */
    String getId();

    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    /**
     * @return the web application's context path, "" at the root
     */
    String getContextPath();

    /**
     * @return the web application's resource, null when missing
     */
    InputStream getResourceAsStream(String path);
}
