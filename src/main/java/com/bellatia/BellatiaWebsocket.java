/*
 * Server endpoint for one WebSocket per browser page; the page is looked up by the id in the URL
 * path. onOpen reads the HTTP session that BellatiaWebsocketConfigurator stored in the endpoint's
 * user properties, enforces ConnectionTracker's limit, binds the socket to the page and registers
 * it with one PingTimer shared across the JVM. Later messages, errors and closes are forwarded to
 * that page; when no page is bound, a dead-page command is sent and the socket is closed.
 * sendMessage and the ping timer both write while holding the Session's monitor, so a ping and a
 * page message are not written at the same moment.
 */
package com.bellatia;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.SimpleTimer;
import com.bellatia.j2ee.J2eeHttpSession;
import com.bellatia.security.ConnectionTracker;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.servlet.http.HttpSession;
import javax.websocket.CloseReason;
import javax.websocket.EndpointConfig;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

@ServerEndpoint(value="/oorianws/{pageid}",
                configurator=BellatiaWebsocketConfigurator.class)
public class BellatiaWebsocket
implements WebsocketConnection
{
    private static final BellatiaLog LOG =
        BellatiaLog.getLogger(BellatiaWebsocket.class);

    /**
     * Weak references, so this endpoint does not by itself keep the container's Session or the
     * session wrapper reachable.
     */
    private WeakReference<Session> wsSessionRef;
    private WeakReference<BellatiaHttpSession> webSessionRef;

    /**
     * Bound in onOpen; it stays null when the path has no page id or the session has no page by
     * that id, and every later handler checks it.
     */
    private HtmlPage page;
    private String trackingSessionId;
    private String trackingIpAddress;
    /**
     * Set only after onConnect has run, so onClose releases a slot only when this endpoint took
     * one.
     */
    private boolean tracked;

    /**
     * One timer is shared by every connection in the JVM, and it sends "bellatia.ping" to each
     * registered open session.
     */
    private static final PingTimer pingTimer = new PingTimer();

    /**
     * Runs once per connection. The tracking ids are captured before the limit check, and a
     * rejected socket returns before it is bound to a page or registered for pings.
     */
    @OnOpen
    public void onOpen(Session wsSession,
                       EndpointConfig conf,
                       @PathParam("pageid") String pageId) {
        LOG.debug("Opening WebSocket {0} (thread {1})",
                  wsSession.getId(),
                  Thread.currentThread().getId());

        wsSessionRef = new WeakReference<Session>(wsSession);

        // Put there by BellatiaWebsocketConfigurator.modifyHandshake; the value is null when the
        // handshake had no HTTP session.
        HttpSession httpSession =
            (HttpSession)conf.getUserProperties().get("httpsession");
        BellatiaHttpSession webSession = new J2eeHttpSession(httpSession);
        webSessionRef = new WeakReference<BellatiaHttpSession>(webSession);

        // The returned session supplies the tracking ids and the page lookup below.
        BellatiaSession bellatiaSession = BellatiaSession.register(webSession);

        // Capture tracking identifiers for connection count enforcement
        trackingSessionId = bellatiaSession.getId();
        trackingIpAddress = bellatiaSession.getClientProfile().getIpAddress();

        // Check concurrent connection limit before establishing
        if (!ConnectionTracker.canConnect(trackingSessionId, trackingIpAddress)) {
            LOG.warning("WebSocket connection rejected: connection limit exceeded "
                        + "for session {0} / IP {1}",
                        trackingSessionId, trackingIpAddress);
            try {
                wsSession.close(new CloseReason(
                    CloseReason.CloseCodes.VIOLATED_POLICY,
                    "Connection limit exceeded"));
            } catch (IOException ex) {
                LOG.debug("Error closing rate-limited WebSocket", ex);
            }
            return;
        }

        // Record the connection
        ConnectionTracker.onConnect(trackingSessionId, trackingIpAddress);
        tracked = true;

        // Set container-level limits from ApplicationDefaults
        wsSession.setMaxTextMessageBufferSize(
            ApplicationDefaults.getMaxWebSocketMessageSize());
        wsSession.setMaxIdleTimeout(0); // no container idle timeout

        // A missing page id makes the client reload at once. An id with no matching page leaves
        // page null, so the first message takes the dead-session path in onMessage and closes the
        // socket.
        if (pageId != null) {
            page = bellatiaSession.getPage(pageId);
            if (page != null) {
                page.handleWebsocketOpen(this);
            }
        }
        else {
            handleDeadSession();
        }

        // Registered even when no page was found, so the socket keeps receiving pings until it
        // closes.
        pingTimer.register(wsSession);
    }

    /**
     * The session is registered again before each message is handed to the page, together with the
     * session wrapper.
     */
    @OnMessage
    public void onMessage(Session session, String msg) {
        try {
            if (page != null && webSessionRef.get() != null) {
                BellatiaSession.register(webSessionRef.get());
                page.handleWebsocketMessage(webSessionRef.get(), msg);
            }
            else {
                try {
                    handleDeadSession();
                    // With no page or no session wrapper the socket cannot be served, so the
                    // client is told to reload and the socket is closed.
                    session.close();
                }
                catch (IOException ex) {
                    LOG.debug("Error closing dead WebSocket session", ex);
                }
            }
        }
        finally {
            // Runs for every message, also when the page handler throws.
            BellatiaThreadMonitor.threadComplete();
        }
    }

    /**
     * Errors are logged and passed to the page only; the socket is not closed here.
     */
    @OnError
    public void onError(Session session, Throwable error) {
        LOG.debug("WebSocket error on session {0}", session.getId());
        if (page != null) {
            page.handleWebsocketError(error);
        }
    }

    @OnClose
    public void onClose(Session session, CloseReason reason) {
        LOG.debug("Closing WebSocket {0} (reason: {1})",
                  session.getId(),
                  reason.getReasonPhrase());

        // Release the connection tracking resources, only when onOpen took a slot
        if (tracked) {
            ConnectionTracker.onDisconnect(trackingSessionId, trackingIpAddress);
        }

        if (page != null) {
            // The numeric close code (for example 1000 for a normal closure) and the reason phrase
            // are copied for the page.
            ConnectionCloseInfo closeInfo =
                new ConnectionCloseInfo(reason.getCloseCode().getCode(),
                                        reason.getReasonPhrase());
            page.handleWebsocketClose(closeInfo);
        }
    }

    /**
     * Tells the client that its page is gone; the client then reloads the page.
     */
    private void handleDeadSession() {
        sendMessage("{\"cmd\":\"dead\"}");
    }

    /**
     * Does nothing when the socket is gone or closed, and a failed send is only logged, so callers
     * never see an error.
     */
    @Override
    public synchronized void sendMessage(String text) {
        Session session = wsSessionRef.get();
        if (session != null && session.isOpen()) {
            try {
                LOG.trace("WebSocket sendMessage session={0} length={1}",
                          session.getId(), text.length());
                // The ping timer sends on the same session under the same lock.
                synchronized (session) {
                    session.getBasicRemote().sendText(text);
                }
            }
            catch (IOException ex) {
                LOG.debug("WebSocket send failed for session {0}",
                          session.getId());
            }
        }
    }

    /**
     * Only an open socket is closed, so a repeated call does nothing.
     */
    @Override
    public void close() {
        Session session = wsSessionRef.get();
        if (session != null && session.isOpen()) {
            LOG.debug("Closing WebSocket session {0}", session.getId());
            try {
                session.close();
            } catch (IOException ex) {
                LOG.debug("Error closing WebSocket session", ex);
            }
        }
    }

    /**
     * Keeps weak references to registered sockets; on each expiry it pings the open ones and drops
     * the rest.
     */
    private static class PingTimer
    extends SimpleTimer
    {
        /**
         * A concurrent queue, because register adds entries while onExpire iterates; its iterator
         * tolerates concurrent adds and removes.
         */
        private final ConcurrentLinkedQueue<WeakReference<Session>> sessions =
            new ConcurrentLinkedQueue<WeakReference<Session>>();

        /**
         * Size above which register prunes the queue; for example, adding the 101st entry triggers
         * a pass.
         */
        private static final int CLEANUP_THRESHOLD = 100;

        public PingTimer() {
            // start() is called here, so the shared instance needs no separate start call.
            super(30000, 30000);
            start();
        }

        /**
         * Each open socket adds one entry; closed sockets stay in the queue until a ping pass or a
         * cleanup removes them.
         */
        public void register(Session wsSession) {
            sessions.add(new WeakReference<Session>(wsSession));

            // Periodically clean up stale references to avoid accumulation
            if (sessions.size() > CLEANUP_THRESHOLD) {
                // ConcurrentLinkedQueue.size() walks the whole queue, so this check costs time
                // linear in the number of entries.
                cleanupDeadReferences();
            }
        }

        /**
         * Sends one text frame to each open socket and counts only the sends that did not throw.
         * Cleared or closed entries are removed through the iterator; entries whose send failed
         * are kept.
         */
        @Override
        protected void onExpire()
        {
            Iterator<WeakReference<Session>> it = sessions.iterator();
            int count = 0;
            while (it.hasNext()) {
                WeakReference<Session> sessionRef = it.next();
                Session wsSession = sessionRef.get();
                if (wsSession != null && wsSession.isOpen()) {
                    try {
                        synchronized (wsSession) {
                            wsSession.getBasicRemote().sendText("bellatia.ping");
                        }
                        count ++;
                    }
                    catch (Exception e) {
                        // Session may be in a bad state; skip quietly
                    }
                }
                else {
                    it.remove();
                }
            }
            LOG.trace("WebSockets pinged: {0}", count);
        }

        /**
         * Applies the same removal rule as onExpire to the whole queue without sending anything.
         */
        private void cleanupDeadReferences()
        {
            sessions.removeIf(ref -> {
                Session s = ref.get();
                return s == null || !s.isOpen();
            });
        }
    }
}
