/*
 * Drives the Live page over a real websocket through TestServer and checks the JSON commands that
 * come back. A button click and a text input's change edit a paragraph and a list, so a test sends
 * an event string and compares the update and add commands it produces. Other tests cover a socket
 * for an unknown page, the per-session connection limit and the origin check. The AfterEach method
 * resets those ApplicationDefaults settings, since they are static and would otherwise carry into
 * the next test.
 */
package com.bellatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.Button;
import com.bellatia.html.elements.P;
import com.bellatia.html.elements.TextInput;
import com.bellatia.html.elements.Ul;
import com.bellatia.messaging.events.client.ClientEventListener;
import com.bellatia.messaging.events.client.InputChangeEvent;
import com.bellatia.messaging.events.client.MouseClickListener;
import com.bellatia.messaging.events.client.MouseClickedEvent;

import java.util.List;

import javax.servlet.annotation.WebServlet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LiveConnectionTest {
	public static class Live extends HtmlPage {
		public Live() {
			P<?> text = new P<>("before");
			text.setId("text");
			Ul<?> list = new Ul<>();
			list.setId("list");
			Button<?> button = new Button<>("Go");
			button.setId("go");
			// The listener changes two elements, so one click yields two messages: the paragraph
			// update first, then the add to the list.
			button.registerListener((MouseClickListener)event -> {
				text.setText("clicked " + event.getTarget().getId());
				list.addListItem("item");
			}, MouseClickedEvent.class);
			@SuppressWarnings("rawtypes")
			TextInput input = new TextInput("name") {
				@Override
				protected void onValueChange() {
					text.setText("hook " + getValue());
				}
			};
			input.setId("name");
			input.registerListener((ClientEventListener<InputChangeEvent>)event -> list.addListItem(event.getValue() + "/" + event.getState()),
				InputChangeEvent.class);
			addElement(text);
			addElement(list);
			addElement(button);
			addElement(input);
			// Focusing in the constructor queues a js command that is sent once the socket opens,
			// which is why each test reads one message first.
			input.focus();
		}

		@WebServlet("/")
		public static class Servlet extends PageServlet {}
	}

	@AfterEach
	void defaults() {
		ApplicationDefaults.setMaxConnectionsPerSession(10);
		ApplicationDefaults.setWebSocketOriginCheckEnabled(false);
	}

	@Test
	void aClickRunsTheListenerAndItsChangesComeBack() throws Exception {
		try (TestServer server = new TestServer("", Live.Servlet.class)) {
			TestServer.Socket socket = server.connect(server.get(Live.class).body());
			assertTrue(socket.next().contains("\"cmd\":\"js\""), "the focus made in the constructor waits for the socket");
			socket.send("{\"event\":\"click\",\"id\":\"go\"}");
			assertEquals("{\"cmd\":\"update\",\"id\":\"text\",\"html\":\"<p id=\\\"text\\\">clicked go</p>\"}", socket.next());
			String add = socket.next();
			assertTrue(add.matches("\\{\"cmd\":\"add\",\"parent\":\"list\",\"index\":0,\"html\":\"<li id=.*>item</li>\"}"), add);
		}
	}

	@Test
	void aChangedInputReachesOnValueUpdateAndItsListeners() throws Exception {
		try (TestServer server = new TestServer("", Live.Servlet.class)) {
			TestServer.Socket socket = server.connect(server.get(Live.class).body());
			socket.next();
			socket.send("{\"event\":\"change\",\"id\":\"name\",\"value\":\"Ann\",\"state\":\"\"}");
			assertTrue(socket.next().contains("hook Ann"));
			assertTrue(socket.next().contains(">Ann/</li>"));
			// The same value again, an unknown element id and an unhandled event type are each
			// expected to produce no message at all.
			socket.send("{\"event\":\"change\",\"id\":\"name\",\"value\":\"Ann\",\"state\":\"\"}");
			socket.send("{\"event\":\"change\",\"id\":\"unknown\",\"value\":\"x\"}");
			socket.send("{\"event\":\"hover\",\"id\":\"name\"}");
			assertEquals(List.of(), socket.drain());
		}
	}

	@Test
	void aSocketForAnUnknownPageIsToldThePageIsGone() throws Exception {
		try (TestServer server = new TestServer("", Live.Servlet.class)) {
			server.get(Live.class);
			TestServer.Socket socket = server.connect("/oorianws/nosuchpage", null);
			socket.send("{\"event\":\"click\",\"id\":\"go\"}");
			assertEquals("{\"cmd\":\"dead\"}", socket.next());
			assertTrue(socket.next().startsWith("closed"));
		}
	}

	@Test
	void theSessionLimitClosesTheSocketPastItAndFreesTheSlotOnClose() throws Exception {
		ApplicationDefaults.setMaxConnectionsPerSession(1);
		try (TestServer server = new TestServer("", Live.Servlet.class)) {
			String page = server.get(Live.class).body();
			TestServer.Socket first = server.connect(page);
			TestServer.Socket second = server.connect(page);
			assertEquals("closed 1008", second.next());
			// Waits before the next attempt so the refusal of the second socket has been handled
			// when the third connects.
			Thread.sleep(300);
			assertEquals("closed 1008", server.connect(page).next(), "a refused socket frees no slot");
			// Closing the first socket and waiting lets its disconnect run, after which a fresh
			// page's socket is accepted.
			first.ws.sendClose(1000, "done").get();
			Thread.sleep(300);
			TestServer.Socket third = server.connect(server.get(Live.class).body());
			assertTrue(third.next().contains("\"cmd\":\"js\""));
		}
	}

	@Test
	void aForeignOriginIsRefusedWhileTheCheckIsOn() throws Exception {
		ApplicationDefaults.setWebSocketOriginCheckEnabled(true);
		ApplicationDefaults.addAllowedOrigin("http://good.test");
		try (TestServer server = new TestServer("", Live.Servlet.class)) {
			server.get(Live.class);
			// A handshake with a disallowed Origin header fails, so the future in connect throws,
			// while the allowed origin connects.
			assertThrows(Exception.class, () -> server.connect("/oorianws/x", "http://evil.test"));
			server.connect("/oorianws/x", "http://good.test");
		}
	}
}
