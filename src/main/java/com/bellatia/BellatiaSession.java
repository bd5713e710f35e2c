package com.bellatia;

import com.bellatia.html.HtmlPage;

import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The framework's state for one visitor, kept in the HTTP session: the pages written to the
 * visitor, and the client's profile. The current thread's session is found with get().
 */
public class BellatiaSession
{
    private static final String ATTRIBUTE = BellatiaSession.class.getName();
    private static final ThreadLocal<BellatiaSession> CURRENT = new ThreadLocal<>();

    private final String id;
    private final ClientProfile clientProfile = new ClientProfile();
    private final Map<String, HtmlPage> pages = new ConcurrentHashMap<>();

    /**
     * A strong reference, so the wrapper lives as long as the session.
     */
    private volatile BellatiaHttpSession webSession;

    private BellatiaSession(BellatiaHttpSession webSession)
    {
        this.id = webSession.getId() != null ? webSession.getId() : UUID.randomUUID().toString();
        this.webSession = webSession;
    }

    /**
     * Finds or makes the session's BellatiaSession and binds it to the current thread.
     */
    public static BellatiaSession register(BellatiaHttpSession webSession)
    {
        BellatiaSession session;
        synchronized (BellatiaSession.class) {
            session = (BellatiaSession)webSession.getAttribute(ATTRIBUTE);
            if (session == null) {
                session = new BellatiaSession(webSession);
                webSession.setAttribute(ATTRIBUTE, session);
            }
        }
        session.webSession = webSession;
        bind(session);
        return session;
    }

    /**
     * @return the session bound to the current thread, or null
     */
    public static BellatiaSession get()
    {
        return CURRENT.get();
    }

    static void bind(BellatiaSession session)
    {
        CURRENT.set(session);
    }

    static void release()
    {
        CURRENT.remove();
    }

    public String getId()
    {
        return id;
    }

    public ClientProfile getClientProfile()
    {
        return clientProfile;
    }

    /**
     * Registers a written page.
     *
     * @return the page's new id
     */
    public String addPage(HtmlPage page)
    {
        String pageId = UUID.randomUUID().toString();
        pages.put(pageId, page);
        return pageId;
    }

    /**
     * @return the page, or null when the id is unknown
     */
    public HtmlPage getPage(String pageId)
    {
        return pages.get(pageId);
    }

    public void removePage(String pageId)
    {
        pages.remove(pageId);
    }

    public String getContextPath()
    {
        return webSession.getContextPath();
    }

    /**
     * @return the web application's resource, null when missing
     */
    public InputStream getResourceAsStream(String path)
    {
        return webSession.getResourceAsStream(path);
    }

    /**
     * What is known of the visitor's browser.
     */
    public static class ClientProfile
    {
        private volatile String ipAddress;

        /**
         * @return the address the page request came from
         */
        public String getIpAddress()
        {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress)
        {
            this.ipAddress = ipAddress;
        }
    }
}
