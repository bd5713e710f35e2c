/*
 * Builds a "track" element whose setters each write one attribute and return self() so calls can
 * be chained. setSrc passes the value through HtmlPage.resolveUrl before storing it.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.TrackKind;

public class Track<T extends Track<T>> extends Element<T> {

	public Track() {
		super("track");
	}

	public T setDefault(boolean dflt) {
		addAttribute("default", dflt);
		return self();
	}

	/**
	 * Uses the enum's getValue() string, so both overloads write the same kind attribute.
	 */
	public T setKind(TrackKind kind) {
		return setKind(kind.getValue());
	}

	public T setKind(String kind) {
		addAttribute("kind", kind);
		return self();
	}

	public T setLabel(String label) {
		addAttribute("label", label);
		return self();
	}

	public T setSrc(String src) {
		addAttribute("src", HtmlPage.resolveUrl(src));
		return self();
	}

	public T setSrcLang(String srcLang) {
		addAttribute("srclang", srcLang);
		return self();
	}
}
