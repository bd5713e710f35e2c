/*
 * Builds a style element that may go in the document head, from raw CSS text or from a
 * CssStyleSheet. The sheet is first turned into a string, and either form is then added as a
 * RawHtml child. The other setters store the media, type and scoped attributes and return self()
 * for chaining.
 */
package com.bellatia.html.elements;

import com.bellatia.css.CssStyleSheet;
import com.bellatia.html.RawTextElement;

public class Style<T extends Style<T>> extends RawTextElement<T> implements HeadElement {

	public Style() {
		super("style", true);
	}

	public Style(String css) {
		this();
		setContent(css);
	}

	public Style(CssStyleSheet styleSheet) {
		this();
		setContent(styleSheet);
	}

	public final T setMedia(String mediaQuery) {
		addAttribute("media", mediaQuery);
		return self();
	}

	public final T setType(String type) {
		addAttribute("type", type);
		return self();
	}

	public final T setScoped(boolean scoped) {
		addAttribute("scoped", scoped);
		return self();
	}

	public final T setContent(String content) {
		addElement(new RawHtml<>(content));
		return self();
	}

	public final T setContent(CssStyleSheet styleSheet) {
		addElement(new RawHtml<>(styleSheet.toString()));
		return self();
	}
}
