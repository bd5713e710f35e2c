/*
 * Keeps one page's element tree on the server and links it to the browser tab that shows it. The
 * constructor builds html, head and body. write() registers the page with the visitor's session to
 * get a page id and puts the client script, carrying the websocket URL for that id, first in head.
 * It then renders the tree under the page's lock. Once the socket opens, queued commands are
 * flushed and incoming JSON messages are dispatched to the element with the named id, again under
 * the lock. Closing clears the connection and removes the page from its session, so write() must
 * run before the socket opens.
 */
package com.bellatia.html;

import com.bellatia.BellatiaHttpRequest;
import com.bellatia.BellatiaHttpResponse;
import com.bellatia.BellatiaHttpSession;
import com.bellatia.BellatiaLog;
import com.bellatia.BellatiaSession;
import com.bellatia.BellatiaWebsocket;
import com.bellatia.ConnectionCloseInfo;
import com.bellatia.HttpFile;
import com.bellatia.Parameters;
import com.bellatia.WebsocketConnection;
import com.bellatia.html.elements.BaseTextInput;
import com.bellatia.html.elements.BellatiaForm;
import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Checkbox;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.Html;
import com.bellatia.html.elements.InputElement;
import com.bellatia.html.elements.PasswordInput;
import com.bellatia.html.elements.RadioButton;
import com.bellatia.html.elements.Script;
import com.bellatia.html.elements.Select;
import com.bellatia.html.elements.TextArea;
import com.bellatia.messaging.events.client.FormEvent;
import com.bellatia.messaging.events.client.MouseClickedEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.websocket.server.ServerEndpoint;

/**
 * A page: builds its elements in its constructor, is written to the browser by write(), and then
 * stays live there through the websocket, which brings the browser's events in and takes the
 * page's changes out.
 */
public abstract class HtmlPage implements HttpFile {
	private static final BellatiaLog LOG = BellatiaLog.getLogger(HtmlPage.class);

	/**
	 * Read once when the class is initialized; if the resource is missing, readClientScript throws
	 * and class initialization fails, so no page class can be used at all.
	 */
	private static final String CLIENT_SCRIPT = readClientScript();

	private final Html html = new Html();
	private final Head head = new Head();
	private final Body body = new Body();

	/**
	 * session and pageId are set by write(); connection is non-null only between websocket open
	 * and close, and is read and written under this page's monitor.
	 */
	private BellatiaSession session;
	private String pageId;
	private Script<?> clientScript;
	private WebsocketConnection connection;

	/**
	 * Commands made before the page is live, sent when it connects.
	 */
	private final List<String> waiting = new ArrayList<>();

	/**
	 * Only the root gets the page link here; head and body then become its first two children, in
	 * that order.
	 */
	public HtmlPage() {
		((Element<?>)html).page = this;
		html.addElement(head);
		html.addElement(body);
	}

	/**
	 * Puts the web application's context path before a root-relative URL ("/x", not "//x"); every
	 * other URL, and null, comes back unchanged.
	 */
	public static String resolveUrl(String url) {
		BellatiaSession session = BellatiaSession.get();
		// With context path "/app", "/img/a.png" becomes "/app/img/a.png"; "//host/x", "img/a.png"
		// and absolute URLs are returned as given, as is any URL when no session is bound to the
		// current thread.
		if (url == null || session == null || !url.startsWith("/") || url.startsWith("//")) {
			return url;
		}
		return session.getContextPath() + url;
	}

	public Head getHead() {
		return head;
	}

	public Body getBody() {
		return body;
	}

	/**
	 * Adds the element to the body.
	 */
	public void addElement(Element<?> element) {
		body.addElement(element);
	}

	public void executeJs(String script) {
		// The script travels as {"cmd":"js","script":...}; before the page is live it is queued
		// and runs after connect, in the order it was issued.
		JsonObject json = new JsonObject();
		json.addProperty("cmd", "js");
		json.addProperty("script", script);
		sendCommand(json.toString());
	}

	synchronized boolean isLive() {
		return connection != null;
	}

	/**
	 * A change is sent only while the page is live.
	 */
	synchronized void sendChange(String json) {
		if (connection != null) {
			connection.sendMessage(json);
		}
	}

	/**
	 * A command waits until the page is live.
	 */
	synchronized void sendCommand(String json) {
		if (connection != null) {
			connection.sendMessage(json);
		}
		else {
			waiting.add(json);
		}
	}

	@Override
	public void write(BellatiaHttpRequest request, BellatiaHttpResponse response) throws Exception {
		BellatiaHttpSession webSession = request.getSession();
		// This sets session and pageId, which the websocket URL below and handleWebsocketClose
		// depend on.
		session = BellatiaSession.register(webSession);
		session.getClientProfile().setIpAddress(request.getRemoteAddr());
		pageId = session.addPage(this);

		// The {pageid} placeholder in the endpoint's annotated path is replaced; for a path
		// "/ws/{pageid}", context "/app" and id "p1" the URL is "/app/ws/p1".
		String path = BellatiaWebsocket.class.getAnnotation(ServerEndpoint.class).value();
		String url = webSession.getContextPath() + path.replace("{pageid}", pageId);
		// The script element is made once and inserted at index 0 of head; a later write reuses it
		// and only replaces its code, so the newest page id wins.
		if (clientScript == null) {
			clientScript = new Script<>();
			head.insertElement(0, clientScript);
		}
		// JsonPrimitive renders the URL as a quoted, escaped string literal, safe to embed in the
		// JavaScript call.
		clientScript.setSrcCode(CLIENT_SCRIPT + "\nbellatia.start(" + new JsonPrimitive(url) + ");\n");

		StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n");
		// Rendering holds the page lock so websocket events cannot change the tree halfway
		// through; prepare runs before getHtml.
		synchronized (this) {
			((Element<?>)html).prepare();
			html.getHtml(sb);
		}
		response.setContentType("text/html; charset=UTF-8");
		PrintWriter writer = response.getWriter();
		writer.write(sb.toString());
		writer.flush();
	}

	public void handleWebsocketOpen(WebsocketConnection connection) {
		synchronized (this) {
			// Setting the connection and flushing the queue under one lock keeps order: a
			// concurrent sendCommand either joins the queue before the flush or is sent directly
			// after it.
			this.connection = connection;
			for (String json : waiting) {
				connection.sendMessage(json);
			}
			waiting.clear();
		}
	}

	/**
	 * Hands one message of the browser to the element it names. An unknown id or event is
	 * ignored.
	 */
	public void handleWebsocketMessage(BellatiaHttpSession webSession, String message) {
		// A message that is not a JSON object makes Gson throw here, before any element is
		// touched.
		JsonObject json = JsonParser.parseString(message).getAsJsonObject();
		String event = string(json, "event");
		String id = string(json, "id");
		synchronized (this) {
			Element<?> element = id != null ? ((Element<?>)html).findById(id) : null;
			if (element == null || event == null) {
				return;
			}
			String value = string(json, "value");
			String state = string(json, "state");
			switch (event) {
			case "click":
				MouseClickedEvent click = new MouseClickedEvent(element);
				// The click bubbles: a click on a span inside a div in the body is dispatched to
				// the span, then the div, then the body, but never to the html root.
				for (Element<?> e = element; e != null && e != html; e = e.getParent()) {
					e.dispatchEvent(click);
				}
				break;
			case "change":
				// Only the first matching branch runs, so types tested earlier take the event
				// before the general InputElement branch.
				if (element instanceof Checkbox) {
					((Checkbox<?>)element).onClicked("true".equals(state));
				}
				else if (element instanceof RadioButton) {
					// A radio button reacts only to becoming checked; a "false" state is ignored.
					if ("true".equals(state)) {
						((RadioButton<?>)element).onChecked();
					}
				}
				else if (element instanceof Select) {
					((Select<?>)element).onSelectionChange(Integer.parseInt(state), value);
				}
				else if (element instanceof InputElement) {
					((InputElement<?>)element).onValueUpdate(value, state);
				}
				break;
			case "complete":
				// Types other than the three listed ignore a "complete" event.
				if (element instanceof BaseTextInput) {
					((BaseTextInput<?>)element).inputComplete();
				}
				else if (element instanceof PasswordInput) {
					((PasswordInput<?>)element).inputComplete();
				}
				else if (element instanceof TextArea) {
					((TextArea<?>)element).inputComplete();
				}
				break;
			case "init":
				// As in "change", a Select's state must be an integer string or Integer.parseInt
				// throws.
				if (element instanceof Select) {
					((Select<?>)element).onSelectionInitialized(Integer.parseInt(state), value);
				}
				else if (element instanceof InputElement) {
					((InputElement<?>)element).onValueInitialized(value, state);
				}
				break;
			case "submit":
				if (element instanceof BellatiaForm) {
					// params may be absent; submit then sends an empty Parameters.
					submit((BellatiaForm<?>)element, json.getAsJsonObject("params"));
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Each params entry must be a JSON array, e.g. {"tags":["a","b"]} becomes tags -> [a, b]; a
	 * non-array value throws. LinkedHashMap keeps the browser's key order. Listeners get the
	 * FormEvent first, then onFormSubmit and onSubmit run with the same Parameters.
	 */
	private static void submit(BellatiaForm<?> form, JsonObject params) {
		Map<String, List<String>> values = new LinkedHashMap<>();
		if (params != null) {
			for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
				List<String> list = new ArrayList<>();
				for (JsonElement v : entry.getValue().getAsJsonArray()) {
					list.add(v.getAsString());
				}
				values.put(entry.getKey(), list);
			}
		}
		Parameters parameters = new Parameters(values);
		form.dispatchEvent(new FormEvent(parameters));
		form.onFormSubmit();
		form.onSubmit(parameters);
	}

	private static String string(JsonObject json, String name) {
		JsonElement e = json.get(name);
		// A missing field and an explicit JSON null both give null; a number such as 3 comes back
		// as "3".
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	public void handleWebsocketError(Throwable error) {
		LOG.warning("WebSocket error on page {0}", pageId, error);
	}

	/**
	 * Ends the live state and drops the page from its session.
	 */
	public void handleWebsocketClose(ConnectionCloseInfo closeInfo) {
		synchronized (this) {
			// Once cleared, changes are dropped and commands queue again.
			connection = null;
		}
		// session is null when write() never ran for this page.
		if (session != null) {
			session.removePage(pageId);
		}
	}

	private static String readClientScript() {
		// A missing resource gives a null stream; readAllBytes then throws the
		// NullPointerException caught below.
		try (InputStream in = HtmlPage.class.getResourceAsStream("/com/bellatia/bellatia.js")) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException | NullPointerException ex) {
			throw new IllegalStateException("The client script com/bellatia/bellatia.js is missing", ex);
		}
	}
}
