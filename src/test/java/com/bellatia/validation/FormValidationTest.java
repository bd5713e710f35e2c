/*
 * Exercises form submission and validation. A socket test sends a submit event and checks that the
 * FormListener output arrives before onSubmit's. Direct calls check how ValidatedInput,
 * BellatiaForm and AsyncValidatedInput report errors, set aria-invalid and classes on fields, and
 * fill error spans. Required and Taken are test validators; Taken counts its runs and records its
 * thread, so the last test can check that async validation ran once on a BellatiaWorkerThread.
 */
package com.bellatia.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatia.BellatiaWorkerThread;
import com.bellatia.PageServlet;
import com.bellatia.Parameters;
import com.bellatia.TestServer;
import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.BellatiaForm;
import com.bellatia.html.elements.P;
import com.bellatia.html.elements.Span;
import com.bellatia.html.elements.TextInput;
import com.bellatia.messaging.events.client.FormEvent;
import com.bellatia.messaging.events.client.FormListener;
import com.bellatia.validation.DefaultGroups.Create;
import com.bellatia.validation.DefaultGroups.Default;
import com.bellatia.validation.DefaultGroups.Update;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.servlet.annotation.WebServlet;

import org.junit.jupiter.api.Test;

class FormValidationTest {
	/** Passes on a non-empty value; always reports its message, as an error only on failure. */
	record Required(String message) implements Validator<String> {
		public ValidationResult validate(String value, ValidationContext context) {
			boolean ok = value != null && !value.isEmpty();
			// The message is attached even on success, flagged as not an error, so callers must
			// filter with isError rather than count messages.
			return new ValidationResult(ok, List.of(new ValidationMessage(message, !ok)));
		}
		public String getMessage() { return message; }
		public Validator<String> withMessage(String m) { return new Required(m); }
	}

	/** An async validator that always fails with "taken", recording its runs and its thread. */
	static class Taken implements AsyncValidator<String> {
		/**
		 * Atomic because validateAsync can run on a worker thread while the test thread reads the
		 * count and thread.
		 */
		final AtomicInteger runs = new AtomicInteger();
		final AtomicReference<Thread> thread = new AtomicReference<>();
		public ValidationResult validateAsync(String value, ValidationContext context) {
			runs.incrementAndGet();
			thread.set(Thread.currentThread());
			return new ValidationResult(false, List.of(new ValidationMessage("taken", true)));
		}
		public String getMessage() { return "taken"; }
	}

	/**
	 * Replaced by each AsyncPage constructor, so the socket test reads the validator of the page
	 * it loaded.
	 */
	static volatile Taken pageTaken;

	public static class SubmitPage extends HtmlPage {
		public SubmitPage() {
			P<?> heard = new P<>("");
			heard.setId("heard");
			P<?> submitted = new P<>("");
			submitted.setId("submitted");
			BellatiaForm<?> form = new BellatiaForm("form") {
				@Override
				public void onSubmit(Parameters parameters) {
					submitted.setText("onSubmit " + parameters.getParameterValue("name"));
				}
			};
			// Records the repeated "tag" values as a list, which prints as "[a, b]".
			form.registerListener((FormListener)event ->
				heard.setText("listener " + event.getParameters().getParameterValues("tag")));
			addElement(heard);
			addElement(submitted);
			addElement(form);
		}

		@WebServlet("/")
		public static class Servlet extends PageServlet {}
	}

	public static class AsyncPage extends HtmlPage {
		public AsyncPage() {
			TextInput<?> user = new TextInput<>("user");
			user.setId("user");
			Span<?> error = new Span<>();
			error.setId("userError");
			pageTaken = new Taken();
			// Attaches Taken to the user field, with userError as the span that shows its message.
			new AsyncValidatedInput<String>(user, error).addAsyncValidator(pageTaken);
			addElement(user);
			addElement(error);
		}

		@WebServlet("/")
		public static class Servlet extends PageServlet {}
	}

	/**
	 * Consumes names and values in pairs, appending repeated names to one list, so
	 * "tag","a","tag","b" gives tag=[a, b]; LinkedHashMap keeps the order the names first appear
	 * in.
	 */
	private static Parameters params(String... nameValues) {
		Map<String, List<String>> map = new LinkedHashMap<>();
		for (int i = 0; i < nameValues.length; i += 2) {
			map.computeIfAbsent(nameValues[i], k -> new java.util.ArrayList<>()).add(nameValues[i + 1]);
		}
		return new Parameters(map);
	}

	private static List<String> errors(ValidationResult result) {
		return result.getMessages().stream().filter(ValidationMessage::isError)
			.map(ValidationMessage::getText).collect(Collectors.toList());
	}

	private static String html(Element<?> element) {
		StringBuilder sb = new StringBuilder();
		element.getHtml(sb);
		return sb.toString();
	}

	@Test
	void aSubmitOverTheSocketReachesTheListenerThenOnSubmit() throws Exception {
		try (TestServer server = new TestServer("", SubmitPage.Servlet.class)) {
			TestServer.Socket socket = server.connect(server.get(SubmitPage.class).body());
			socket.send("{\"event\":\"submit\",\"id\":\"form\",\"params\":{\"name\":[\"Ann\"],\"tag\":[\"a\",\"b\"]}}");
			// The listener's update must come before onSubmit's, and the single "name" value is
			// read as the plain string Ann.
			assertEquals(List.of("{\"cmd\":\"update\",\"id\":\"heard\",\"html\":\"<p id=\\\"heard\\\">listener [a, b]</p>\"}",
				"{\"cmd\":\"update\",\"id\":\"submitted\",\"html\":\"<p id=\\\"submitted\\\">onSubmit Ann</p>\"}"),
				socket.drain());
		}
	}

	@Test
	void validateWithParametersMarksTheInvalidFieldAndClearsTheValidOne() {
		TextInput<?> name = new TextInput<>("name");
		TextInput<?> email = new TextInput<>("email");
		Span<?> nameError = new Span<>();
		Span<?> emailError = new Span<>();
		BellatiaForm<?> form = new BellatiaForm<>();
		form.addValidatedInput(new ValidatedInput<String>(name, nameError).addValidator(new Required("Name is required")));
		form.addValidatedInput(new ValidatedInput<String>(email, emailError).addValidator(new Required("Email is required")));

		// This first pass shows the email error, so the second pass has to clear it.
		form.validate(params("name", "", "email", ""));
		assertTrue(html(emailError).contains(">Email is required<"));
		ValidationResult result = form.validate(params("name", "", "email", "a@b.c"));

		assertFalse(result.isValid());
		assertEquals(List.of("Name is required"), errors(result));
		assertEquals("true", name.getAttribute("aria-invalid"));
		assertTrue(html(nameError).contains(">Name is required<"));
		assertTrue(nameError.getAttribute("class").contains("error-message-visible"));
		assertEquals("false", email.getAttribute("aria-invalid"));
		assertFalse(html(emailError).contains("Email is required"));
		String emailClass = emailError.getAttribute("class");
		// A valid field's span may have no class at all, so null is accepted as long as the
		// visible class is absent.
		assertTrue(emailClass == null || !emailClass.contains("error-message-visible"), emailClass);
	}

	@Test
	void groupsKeepDefaultAndTheAskedGroupAndLeaveOutOthersAndTheUngrouped() {
		TextInput<?> field = new TextInput<>("field");
		ValidatedInput<String> input = new ValidatedInput<String>(field, null)
			.addValidator(new Required("default").forGroups(Default.class))
			.addValidator(new Required("create").forGroups(Create.class))
			.addValidator(new Required("update").forGroups(Update.class))
			.addValidator(new Required("ungrouped"));
		BellatiaForm<?> form = new BellatiaForm<>();
		form.addValidatedInput(input);

		// Messages follow the order the validators were added; the ungrouped and Update validators
		// are left out of the Create run.
		assertEquals(List.of("default", "create"), errors(form.validateForCreate(new FormEvent(params("field", "")))));
		assertEquals(List.of("default", "update"), errors(form.validate(new FormEvent(params("field", "")), Update.class)));
		// The empty context gives the field no value, so every Required that applies fails.
		assertEquals(List.of("default", "create"), errors(input.validate(new ValidationContext(), Create.class)));
	}

	@Test
	void aFormValidatorSeesEverySubmittedField() {
		AtomicReference<ValidationContext> seen = new AtomicReference<>();
		BellatiaForm<?> form = new BellatiaForm<>();
		form.addFormValidator(context -> {
			seen.set(context);
			boolean same = context.getFieldValue("password").equals(context.getFieldValue("confirm"));
			return new ValidationResult(same, same ? List.of() : List.of(new ValidationMessage("mismatch", true)));
		});

		ValidationResult result = form.validate(params("password", "x", "confirm", "y", "tag", "a", "tag", "b"));

		assertFalse(result.isValid());
		assertEquals(List.of("mismatch"), errors(result));
		assertEquals("x", seen.get().getFieldValue("password"));
		assertEquals("y", seen.get().getFieldValue("confirm"));
		// A repeated field yields a list of its values while a single field yields a plain string.
		assertEquals(List.of("a", "b"), seen.get().getFieldValue("tag"));
	}

	@Test
	void aValidatedInputValidatesOnAnInputChange() {
		TextInput<?> field = new TextInput<>("field");
		Span<?> display = new Span<>();
		ValidatedInput<String> input = new ValidatedInput<String>(field, display).addValidator(new Required("required"));

		// Simulates a client value update, which triggers validation without any form submit.
		field.onValueUpdate("", "");
		assertFalse(input.isValid());
		assertEquals("validation-error", field.getAttribute("class"));
		assertEquals("true", field.getAttribute("aria-invalid"));
		assertTrue(html(display).contains(">required<"));

		// A valid value switches the class to validation-valid and removes the message from the
		// display.
		field.onValueUpdate("Ann", "");
		assertTrue(input.isValid());
		assertEquals("validation-valid", field.getAttribute("class"));
		assertEquals("false", field.getAttribute("aria-invalid"));
		assertFalse(html(display).contains("required"));
	}

	@Test
	void asyncValidateCombinesSyncAndAsyncMessages() {
		TextInput<?> field = new TextInput<>("field");
		// Gives the field the value "Ann", so Required passes and only Taken reports an error.
		field.onValueInitialized("Ann", "");
		Taken taken = new Taken();
		AsyncValidatedInput<String> input = new AsyncValidatedInput<>(field);
		input.addValidator(new Required("present"));
		input.addAsyncValidator(taken);

		ValidationResult result = input.validate();

		assertFalse(result.isValid());
		// Both messages are returned, the sync one first, but only "taken" is flagged as an error.
		assertEquals(List.of("present", "taken"), result.getMessages().stream().map(ValidationMessage::getText).collect(Collectors.toList()));
		assertEquals(List.of("taken"), errors(result));
		assertEquals(1, taken.runs.get());
	}

	@Test
	void aChangeRunsTheAsyncValidatorsOnAWorkerAndTheErrorClassReachesTheClient() throws Exception {
		try (TestServer server = new TestServer("", AsyncPage.Servlet.class)) {
			TestServer.Socket socket = server.connect(server.get(AsyncPage.class).body());
			socket.send("{\"event\":\"change\",\"id\":\"user\",\"value\":\"a\",\"state\":\"\"}");
			// The second change arrives 100 ms later, inside the debounce delay, so only the "ann"
			// value should be validated.
			Thread.sleep(100);
			socket.send("{\"event\":\"change\",\"id\":\"user\",\"value\":\"ann\",\"state\":\"\"}");
			String errorClass = "{\"cmd\":\"attr\",\"id\":\"user\",\"name\":\"class\",\"value\":\"validation-error\"}";
			while (!socket.next().equals(errorClass)) {
				// the sync pass and the loading class come first; next() fails if the error class never does
			}
			// The error span update with Taken's message follows right after the error class.
			assertTrue(socket.next().contains(">taken</span>"));
			assertTrue(pageTaken.thread.get() instanceof BellatiaWorkerThread, String.valueOf(pageTaken.thread.get()));
			assertEquals(1, pageTaken.runs.get(), "a change within the debounce delay supersedes the one before");
		}
	}
}
