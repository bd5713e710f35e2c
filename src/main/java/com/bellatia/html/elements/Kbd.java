/*
 * Builds a kbd phrasing element, either empty or holding the given text.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Kbd<T extends Kbd<T>> extends PhrasingContentElement<T> {
	public Kbd() {
		super("kbd");
	}

	public Kbd(String text) {
		super("kbd", text);
	}
}
