/*
 * Builds an ins phrasing element, empty or with text; cite is stored after HtmlPage.resolveUrl,
 * while datetime is stored exactly as passed.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.PhrasingContentElement;

public class Ins<T extends Ins<T>> extends PhrasingContentElement<T> {
	public Ins() {
		super("ins");
	}

	public Ins(String text) {
		super("ins", text);
	}

	public final T setCite(String cite) {
		addAttribute("cite", HtmlPage.resolveUrl(cite));
		return self();
	}

	public final T setDateTime(String dateTime) {
		addAttribute("datetime", dateTime);
		return self();
	}
}
