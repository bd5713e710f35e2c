package com.bellatia.html.js;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.InputElement;

import com.google.gson.JsonPrimitive;

/**
 * Focus and text selection of inputs in the browser. A null page (a detached input) does nothing.
 */
public final class SelectionApi {
	private SelectionApi() {}

	public static void focus(HtmlPage page, InputElement<?> input) {
		run(page, input, "focus()");
	}

	public static void selectText(HtmlPage page, InputElement<?> input) {
		run(page, input, "select()");
	}

	public static void selectAndFocus(HtmlPage page, InputElement<?> input) {
		run(page, input, "focus(); e.select()");
	}

	private static void run(HtmlPage page, InputElement<?> input, String call) {
		if (page != null) {
			page.executeJs("var e = document.getElementById(" + new JsonPrimitive(input.getId())
				+ "); if (e) { e." + call + "; }");
		}
	}
}
