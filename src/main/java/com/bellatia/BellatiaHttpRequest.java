package com.bellatia;

/**
 * An HTTP request, as the framework needs it.
 */
public interface BellatiaHttpRequest
{
    /**
     * @return the visitor's session, made when there is none yet
     */
    BellatiaHttpSession getSession();

    String getRemoteAddr();
}
