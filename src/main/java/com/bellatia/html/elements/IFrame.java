/*
 * Builds an iframe element whose setters each write one attribute and return the element for
 * chaining; src goes through HtmlPage.resolveUrl first, while srcdoc and the other values are
 * stored as given.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.Sandbox;

public class IFrame<T extends IFrame<T>> extends EmbeddedElement<T> {
	public IFrame() {
		super("iframe");
	}
	
	public IFrame(String src) {
		super("iframe");
		setSrc(src);
	}

	public final T setName(String name) {
		addAttribute("name", name);
		return self();
	}

	public final T setAllow(String featurePolicy) {
		addAttribute("allow", featurePolicy);
		return self();
	}

	public final T setAllowFullScreen(boolean allowFullScreen) {
		addAttribute("allowfullscreen", allowFullScreen);
		return self();
	}

	public final T setSandbox(Sandbox sandbox) {
		// Stores the enum's string value; a null sandbox throws NullPointerException here.
		return setSandbox(sandbox.getValue());
	}

	public final T setSandbox(String sandbox) {
		addAttribute("sandbox", sandbox);
		return self();
	}
	
	public final T setSrc(String src) {
		addAttribute("src", HtmlPage.resolveUrl(src));
		return self();
	}
	
	public final T setSrcDoc(String html) {
		addAttribute("srcdoc", html);
		return self();
	}
}
