/*
 * Creates a "u" element, either empty or with initial text.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class U<T extends U<T>> extends PhrasingContentElement<T> {

	public U() {
		super("u");
	}

	public U(String text) {
		super("u", text);
	}
}
