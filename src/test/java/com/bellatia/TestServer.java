package com.bellatia;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.websocket.jsr356.server.deploy.WebSocketServerContainerInitializer;

/**
 * Embedded Jetty on a free loopback port, serving page servlets and the websocket endpoint, with
 * a client that keeps the session cookie for its websockets.
 */
public class TestServer implements AutoCloseable {
	private final Server server = new Server();
	private final HttpClient client = HttpClient.newBuilder()
		.cookieHandler(new java.net.CookieManager()).build();
	private final String contextPath;

	@SafeVarargs
	public TestServer(String contextPath, Class<? extends HttpServlet>... servlets) throws Exception {
		this.contextPath = contextPath;
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 lets the system pick a free port; base() reads the one actually bound.
		connector.setPort(0);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		// Jetty wants "/" for the root context, while base() appends contextPath as given, so an
		// empty path stays empty there.
		context.setContextPath(contextPath.isEmpty() ? "/" : contextPath);
		for (Class<? extends HttpServlet> servlet : servlets) {
			// A servlet nested in page class Hello is mapped at /Hello, matching the path get
			// builds from the page class.
			context.addServlet(servlet, "/" + servlet.getEnclosingClass().getSimpleName());
		}
		server.setHandler(context);
		WebSocketServerContainerInitializer.configure(context,
			(servletContext, container) -> container.addEndpoint(BellatiaWebsocket.class));
		server.start();
	}

	public String base() {
		return "127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + contextPath;
	}

	public HttpResponse<String> get(Class<?> page) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create("http://" + base() + "/" + page.getSimpleName())).build(),
			HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * Opens the websocket of the page in the document, as the client script would.
	 */
	public Socket connect(String document) throws Exception {
		Matcher m = Pattern.compile("bellatia\\.start\\(\"([^\"]+)\"\\)").matcher(document);
		if (!m.find()) {
			throw new AssertionError("no client start in the page");
		}
		// The start path in the page includes the context path, which base() already adds, so it
		// is cut off: "/app/ws/x" with context "/app" gives "/ws/x".
		String path = m.group(1).substring(contextPath.length());
		return connect(path, null);
	}

	public Socket connect(String path, String origin) throws Exception {
		Socket socket = new Socket();
		WebSocket.Builder builder = client.newWebSocketBuilder();
		if (origin != null) {
			builder.header("Origin", origin);
		}
		// A failed handshake surfaces as an exception from get, which the origin test relies on.
		socket.ws = builder.buildAsync(URI.create("ws://" + base() + path), socket).get(5, TimeUnit.SECONDS);
		return socket;
	}

	@Override
	public void close() throws Exception {
		server.stop();
	}

	/**
	 * A websocket client that queues the messages it gets.
	 */
	public static class Socket implements WebSocket.Listener {
		public final LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();
		public volatile int closeCode = -1;
		public WebSocket ws;
		private final StringBuilder part = new StringBuilder();

		@Override
		public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
			// Frames can arrive in parts; they are joined until last is true, and ping messages
			// are dropped so tests see only commands.
			part.append(data);
			if (last) {
				if (!part.toString().equals("bellatia.ping")) {
					messages.add(part.toString());
				}
				part.setLength(0);
			}
			// Asks for the next frame; without it the client delivers no further messages.
			webSocket.request(1);
			return null;
		}

		@Override
		public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
			closeCode = statusCode;
			// The close is queued like a message, so tests read it with next as "closed " plus the
			// code.
			messages.add("closed " + statusCode);
			return null;
		}

		public void send(String json) throws Exception {
			ws.sendText(json, true).get(5, TimeUnit.SECONDS);
		}

		/**
		 * @return the next message, failing after five seconds
		 */
		public String next() throws InterruptedException {
			String message = messages.poll(5, TimeUnit.SECONDS);
			if (message == null) {
				throw new AssertionError("no message");
			}
			return message;
		}

		public List<String> drain() throws InterruptedException {
			List<String> list = new java.util.ArrayList<>();
			String message;
			// Keeps polling until 300 ms pass with no message, so it returns everything that
			// arrives meanwhile.
			while ((message = messages.poll(300, TimeUnit.MILLISECONDS)) != null) {
				list.add(message);
			}
			return list;
		}
	}
}
