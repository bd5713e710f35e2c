package com.bellatia;

/**
 * Why a live connection closed.
 */
public class ConnectionCloseInfo
{
    private final int code;
    private final String reason;

    public ConnectionCloseInfo(int code, String reason)
    {
        this.code = code;
        this.reason = reason;
    }

    public int getCode()
    {
        return code;
    }

    public String getReason()
    {
        return reason;
    }
}
