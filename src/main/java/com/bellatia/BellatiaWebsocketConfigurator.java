/*
 * Handshake hook for BellatiaWebsocket. checkOrigin accepts every origin when the check is
 * disabled in ApplicationDefaults; otherwise ApplicationDefaults decides, and each refusal is
 * logged. modifyHandshake passes the HTTP session on to the endpoint's onOpen.
 */
package com.bellatia;

import javax.servlet.http.HttpSession;
import javax.websocket.HandshakeResponse;
import javax.websocket.server.HandshakeRequest;
import javax.websocket.server.ServerEndpointConfig;

public class BellatiaWebsocketConfigurator
extends ServerEndpointConfig.Configurator
{
    private static final BellatiaLog LOG =
        BellatiaLog.getLogger(BellatiaWebsocketConfigurator.class);

    @Override
    public boolean checkOrigin(String originHeaderValue) {
        if (!ApplicationDefaults.isWebSocketOriginCheckEnabled()) {
            return true;
        }

        boolean allowed =
            ApplicationDefaults.isOriginAllowed(originHeaderValue);
        if (!allowed) {
            LOG.warning("WebSocket connection rejected: "
                        + "unauthorized origin ''{0}''",
                        originHeaderValue);
        }
        return allowed;
    }

    @Override
    public void modifyHandshake(ServerEndpointConfig conf,
                                HandshakeRequest req,
                                HandshakeResponse resp)
    {
        HttpSession session = (HttpSession)req.getHttpSession();
        if (session == null) {
            LOG.warning("WebSocket handshake: no HTTP session available");
        }
        else {
            LOG.trace("WebSocket handshake for session {0}", session.getId());
        }
        // Stored even when null, so onOpen always finds the key but must cope with a null value.
        conf.getUserProperties().put("httpsession", session);
    }
}
