/*
 * Drives a live Controls page through a test server's socket and checks how a modal dialog, a
 * checkbox, radio buttons, a select and a table respond to client events, and what the server
 * sends back. Each test starts a server, loads the page and connects a socket; the page
 * constructor stores itself in the static page field so the test can reach that page's elements.
 * Client events go out as hand-built JSON strings. act then clicks the "act" button, whose
 * listener runs the static action and sets the "done" paragraph. It collects every message up to
 * the update for "done", and the tests treat that update as the end of the output from the earlier
 * events and the action.
 */
package com.bellatia.html;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatia.PageServlet;
import com.bellatia.TestServer;
import com.bellatia.html.controls.popup.ModalPopup;
import com.bellatia.html.elements.Button;
import com.bellatia.html.elements.Checkbox;
import com.bellatia.html.elements.Option;
import com.bellatia.html.elements.P;
import com.bellatia.html.elements.RadioButton;
import com.bellatia.html.elements.Select;
import com.bellatia.html.elements.Table;
import com.bellatia.html.elements.Tr;
import com.bellatia.messaging.events.client.MouseClickListener;
import com.bellatia.messaging.events.client.MouseClickedEvent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.annotation.WebServlet;

import org.junit.jupiter.api.Test;

@SuppressWarnings({ "rawtypes", "unchecked" })
class ControlsLiveTest {
	// Replaced by each Controls constructor, so after open it refers to the page built for the
	// most recently connected socket; volatile because the server builds the page and the test
	// thread reads it.
	static volatile Controls page;
	// Work that the act button's listener runs; act assigns it before each click, and an empty
	// runnable turns the click into a bare end marker.
	static volatile Runnable action = () -> {};

	// A modal popup whose content is a single paragraph reading "inside", which openDialog counts
	// to check that the content is sent once.
	public static class Dialog extends ModalPopup<Dialog> {
		@Override
		protected void createContent(Content content) {
			content.addElement(new P<>("inside"));
		}
	}

	public static class Controls extends HtmlPage {
		/**
		 * Not among the elements added below; the dialog only reaches the client when it is
		 * opened, as a pane added to the body.
		 */
		final Dialog dialog = new Dialog();
		final Checkbox checkbox = new Checkbox("yes");
		/**
		 * Both buttons share the group name "liveGroup", which is what lets checking the second
		 * one uncheck the first on the same page.
		 */
		final RadioButton first = new RadioButton("liveGroup", "1");
		final RadioButton second = new RadioButton("liveGroup", "2");
		final Select select = new Select("pick");
		final Table table = new Table();

		public Controls() {
			dialog.setId("dialog");
			checkbox.setId("cb");
			first.setId("r1");
			second.setId("r2");
			select.setId("sel");
			for (String v : new String[] { "a", "b", "c" }) {
				select.addOption(v, v.toUpperCase());
			}
			// Starts with option "a" selected; the select test then overrides this with init and
			// change events.
			select.setSelectedIndex(0);
			table.setId("table");
			for (int i = 0; i < 2; i++) {
				// Rows get the ids "r0row" and "r1row", which the table tests read back from the
				// update html.
				table.addRow(row("r" + i + "row", "cell" + i));
			}
			// Starts empty; the act listener sets it to "done", and the update carrying the id
			// "done" is the marker act waits for.
			P<?> done = new P<>("");
			done.setId("done");
			Button<?> act = new Button<>("Act");
			act.setId("act");
			// The cast picks MouseClickListener as the functional interface the lambda implements,
			// matching the MouseClickedEvent class it is registered for.
			act.registerListener((MouseClickListener)e -> {
				// The action runs before the marker text is set, so anything it sends comes ahead
				// of the "done" update that ends act's collection.
				action.run();
				done.setText("done");
			}, MouseClickedEvent.class);
			for (Element<?> e : new Element<?>[] { checkbox, first, second, select, table, done, act }) {
				addElement(e);
			}
			// Published last, after every element is created and added, so a test reading page
			// sees a fully built page.
			page = this;
		}

		/**
		 * The servlet each test server is started with, mapped to the root path.
		 */
		@WebServlet("/")
		public static class Servlet extends PageServlet {}
	}

	// Builds a one-cell row with a fixed id, so tests can identify rows by id in the table's html.
	static Tr row(String id, String text) {
		Tr tr = new Tr();
		tr.setId(id);
		tr.addDataCell(text);
		return tr;
	}

	// Loads the page and connects a socket with the returned body; each call builds a new
	// Controls, so two calls give two independent pages.
	static TestServer.Socket open(TestServer server) throws Exception {
		return server.connect(server.get(Controls.class).body());
	}

	// Blocks on socket.next for each message, keeps every message whose id is not "done"
	// (including messages with no id), and drops the marker itself. An empty list therefore means
	// the earlier events and the action sent nothing.
	static List<JsonObject> act(TestServer.Socket socket, Runnable run) throws Exception {
		action = run;
		socket.send("{\"event\":\"click\",\"id\":\"act\"}");
		List<JsonObject> messages = new ArrayList<>();
		for (JsonObject m = json(socket.next()); !"done".equals(id(m)); m = json(socket.next())) {
			messages.add(m);
		}
		return messages;
	}

	// Values are spliced into the JSON without escaping, so ids, values and states must not
	// contain quotes or backslashes.
	static void change(TestServer.Socket socket, String id, String value, String state) throws Exception {
		socket.send("{\"event\":\"change\",\"id\":\"" + id + "\",\"value\":\"" + value + "\",\"state\":\"" + state + "\"}");
	}

	static void click(TestServer.Socket socket, String id) throws Exception {
		socket.send("{\"event\":\"click\",\"id\":\"" + id + "\"}");
	}

	/**
	 * Opens the dialog and returns the id of its pane, the element added to the body.
	 */
	static String openDialog(TestServer.Socket socket) throws Exception {
		// The dialog's first message must add its pane to the body; the pane's id is read from the
		// leading div of that html.
		List<JsonObject> sent = act(socket, () -> page.dialog.open(page));
		JsonObject add = sent.get(0);
		assertEquals("add", add.get("cmd").getAsString(), add.toString());
		assertEquals("body", add.get("parent").getAsString());
		Matcher m = Pattern.compile("^<div id=\"([^\"]+)\"").matcher(add.get("html").getAsString());
		assertTrue(m.find(), add.toString());
		String all = sent.toString();
		// sent.toString() serializes the JSON, so the quotes in the html appear escaped as \" and
		// the match is for id=\"dialog\".
		assertTrue(all.contains("id=\\\"dialog\\\""), all);
		// split with limit -1 keeps trailing empty parts, so exactly two parts means ">inside</p>"
		// occurs exactly once; two copies would give three parts.
		assertEquals(2, all.split(">inside</p>", -1).length, "the content once: " + all);
		assertSame(page, page.dialog.getPage());
		return m.group(1);
	}

	// A close must end with exactly a remove of the pane and must leave the dialog without a page.
	static void assertClosed(List<JsonObject> sent, String pane) {
		assertFalse(sent.isEmpty());
		assertEquals("{\"cmd\":\"remove\",\"id\":\"" + pane + "\"}", sent.get(sent.size() - 1).toString());
		assertNull(page.dialog.getPage());
	}

	// Checks that the message is an update of the table and returns its row ids in html order.
	static List<String> rowIds(JsonObject update) {
		assertEquals("update", update.get("cmd").getAsString());
		assertEquals("table", id(update));
		List<String> ids = new ArrayList<>();
		Matcher m = Pattern.compile("<tr id=\"([^\"]+)\"").matcher(update.get("html").getAsString());
		while (m.find()) {
			ids.add(m.group(1));
		}
		return ids;
	}

	static JsonObject json(String message) {
		return JsonParser.parseString(message).getAsJsonObject();
	}

	static String id(JsonObject m) {
		// Returns null when the message has no id, so act's "done".equals check is false and such
		// messages are collected.
		return m.has("id") ? m.get("id").getAsString() : null;
	}

	@Test
	void openAddsThePaneToTheBodyAndCloseAfterMillisRemovesItLater() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket socket = open(server);
			String pane = openDialog(socket);
			// close(600) only schedules the removal, so nothing is sent before the act marker.
			assertEquals(List.of(), act(socket, () -> page.dialog.close(600)));
			// After half of the 600 ms delay the remove must not have arrived yet.
			assertNull(socket.messages.poll(300, TimeUnit.MILLISECONDS), "closed before its time");
			List<JsonObject> sent = new ArrayList<>();
			// next blocks until the delayed remove arrives; drain then collects any messages after
			// it, so assertClosed can check that the remove is last.
			sent.add(json(socket.next()));
			socket.drain().forEach(m -> sent.add(json(m)));
			assertClosed(sent, pane);
		}
	}

	@Test
	void aPaneClickClosesOnlyWithTheOptionOnAndOnlyOutsideThePopup() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket socket = open(server);
			String pane = openDialog(socket);
			// With closeOnClickPane still off, a click on the pane sends nothing and leaves the
			// dialog open.
			click(socket, pane);
			assertEquals(List.of(), act(socket, () -> {}), "option off");
			assertSame(page, page.dialog.getPage());
			page.dialog.setCloseOnClickPane(true);
			// The id "dialog" is the popup itself, inside the pane, so a click there must not
			// close it even with the option on.
			click(socket, "dialog");
			assertEquals(List.of(), act(socket, () -> {}), "a click inside the pane");
			assertSame(page, page.dialog.getPage());
			click(socket, page.dialog.getParent().getId());
			assertClosed(act(socket, () -> {}), pane);
			// The reopened dialog keeps the option, so a pane click closes it without calling
			// setCloseOnClickPane again.
			pane = openDialog(socket);
			click(socket, pane);
			assertClosed(act(socket, () -> {}), pane);
		}
	}

	@Test
	void checkboxChangesSetTheCheckedStateWithoutAnEcho() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket socket = open(server);
			// The checkbox state follows change events, yet the server sends nothing back to the
			// client that reported the change.
			change(socket, "cb", "yes", "true");
			assertEquals(List.of(), act(socket, () -> {}));
			assertTrue(page.checkbox.isChecked());
			assertTrue(page.checkbox.hasAttribute("checked"));
			change(socket, "cb", "yes", "false");
			assertEquals(List.of(), act(socket, () -> {}));
			assertFalse(page.checkbox.isChecked());
			assertFalse(page.checkbox.hasAttribute("checked"));
		}
	}

	@Test
	void aSecondRadioOfTheGroupUnchecksTheFirstOfItsOwnPageOnly() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket other = open(server);
			Controls otherPage = page;
			// Checks r1 on the first socket's page before the second page exists, to show that the
			// group is tracked per page.
			change(other, "r1", "1", "true");
			act(other, () -> {});
			TestServer.Socket socket = open(server);
			assertNull(page.first.getSelectedValue(), "none checked on this page");
			change(socket, "r1", "1", "true");
			assertEquals(List.of(), act(socket, () -> {}));
			assertTrue(page.first.isChecked() && page.first.hasAttribute("checked"));
			change(socket, "r2", "2", "true");
			assertEquals(List.of(), act(socket, () -> {}));
			assertTrue(page.second.isChecked() && page.second.hasAttribute("checked"));
			assertFalse(page.first.isChecked());
			assertFalse(page.first.hasAttribute("checked"));
			// The selected value is read through the first button but reports the group's current
			// choice, "2".
			assertEquals("2", page.first.getSelectedValue());
			assertTrue(otherPage.first.isChecked(), "the other page keeps its choice");
			assertEquals("1", otherPage.first.getSelectedValue());
		}
	}

	static List<String> selectedValues() {
		List<String> selected = new ArrayList<>();
		// getSelectedOptions is used raw, so each entry is cast to Option to read its value.
		for (Object option : page.select.getSelectedOptions()) {
			selected.add(((Option<?>)option).getValue());
		}
		return selected;
	}

	@Test
	void aSelectInitOrChangeSetsTheIndexAndTheSelectedOptions() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket socket = open(server);
			// value lists the selected option values separated by commas and state carries the
			// selected index, as the change below shows with "1" becoming index 1.
			socket.send("{\"event\":\"init\",\"id\":\"sel\",\"value\":\"a,c\",\"state\":\"0\"}");
			act(socket, () -> {});
			assertEquals(List.of("a", "c"), selectedValues());
			change(socket, "sel", "b,c", "1");
			act(socket, () -> {});
			assertEquals(1, page.select.getSelectedIndex());
			assertEquals(List.of("b", "c"), selectedValues());
			assertEquals("b,c", page.select.getValue());
			// Changing the selected option's text re-sends html; the last message must contain the
			// new option text.
			List<JsonObject> sent = act(socket, () -> page.select.getSelectedOption().setText("Bee"));
			String html = sent.get(sent.size() - 1).get("html").getAsString();
			assertTrue(html.contains(">Bee</option>"), html);
		}
	}

	@Test
	void removingARowSendsTheTableWithoutIt() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket socket = open(server);
			// Removing index 0 of rows r0row and r1row leaves only r1row in the table update.
			List<JsonObject> sent = act(socket, () -> page.table.removeRow(0));
			assertFalse(sent.isEmpty());
			assertEquals(List.of("r1row"), rowIds(sent.get(sent.size() - 1)));
		}
	}

	@Test
	void addRowSendsTheTableWithTheNewRowLast() throws Exception {
		try (TestServer server = new TestServer("", Controls.Servlet.class)) {
			TestServer.Socket socket = open(server);
			List<JsonObject> sent = act(socket, () -> page.table.addRow(row("r2row", "cell2")));
			assertFalse(sent.isEmpty());
			for (JsonObject update : sent) {
				// rowIds asserts on each message, so every message sent for addRow must be an
				// update of the table.
				rowIds(update);
			}
			assertEquals(List.of("r0row", "r1row", "r2row"), rowIds(sent.get(sent.size() - 1)));
		}
	}
}
