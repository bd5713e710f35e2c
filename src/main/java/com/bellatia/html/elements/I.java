/*
 * Builds an i phrasing element, either empty or holding the given text.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class I<T extends I<T>> extends PhrasingContentElement<T> {
	public I() {
		super("i");
	}

	public I(String text) {
		super("i", text);
	}
}
