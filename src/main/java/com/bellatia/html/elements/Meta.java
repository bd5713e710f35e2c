/*
 * Builds a meta head element; the constructors can set any one attribute pair, plus content, and
 * the chaining setters add the rest.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.elements.consts.HttpEquiv;

public class Meta<T extends Meta<T>> extends Element<T> implements HeadElement {

	/**
	 * Every other constructor runs this one first, so excludeId applies to each meta tag.
	 */
	public Meta() {
		super("meta", false);
		excludeId();
	}

	public Meta(String attribute, String value) {
		this();
		addAttribute(attribute, value);
	}

	/**
	 * The first pair names any attribute, so new Meta("name", "viewport", "width=device-width")
	 * yields name=viewport plus a content attribute.
	 */
	public Meta(String attribute, String value, String content) {
		this();
		addAttribute(attribute, value);
		setContent(content);
	}

	public T setCharset(String characterSet) {
		addAttribute("charset", characterSet);
		return self();
	}

	public final T setContent(String text) {
		addAttribute("content", text);
		return self();
	}

	public final T setHttpEquiv(String httpEquiv) {
		addAttribute("http-equiv", httpEquiv);
		return self();
	}

	/**
	 * The enum form maps to its string value and reuses the string setter.
	 */
	public final T setHttpEquiv(HttpEquiv httpEquiv) {
		return setHttpEquiv(httpEquiv.getValue());
	}

	public final T setName(String name) {
		addAttribute("name", name);
		return self();
	}

	public final T setMedia(String media) {
		addAttribute("media", media);
		return self();
	}

	public final T setProperty(String property) {
		addAttribute("property", property);
		return self();
	}
}
