package com.bellatia;

/**
 * An HTTP cookie, apart from the servlet API. A max age of -1 (the default) makes a cookie that
 * lasts until the browser closes.
 */
public class BellatiaCookie
{
    private final String name;
    private final String value;
    private String path;
    private String domain;
    private int maxAge = -1;
    private boolean secure;
    private boolean httpOnly;

    public BellatiaCookie(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getDomain()
    {
        return domain;
    }

    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    public int getMaxAge()
    {
        return maxAge;
    }

    public void setMaxAge(int maxAge)
    {
        this.maxAge = maxAge;
    }

    public boolean isSecure()
    {
        return secure;
    }

    public void setSecure(boolean secure)
    {
        this.secure = secure;
    }

    public boolean isHttpOnly()
    {
        return httpOnly;
    }

    public void setHttpOnly(boolean httpOnly)
    {
        this.httpOnly = httpOnly;
    }
}
