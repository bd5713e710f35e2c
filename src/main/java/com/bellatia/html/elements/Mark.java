/*
 * Builds a mark phrasing element, either empty or holding the given text.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Mark<T extends Mark<T>> extends PhrasingContentElement<T> {
	public Mark() {
		super("mark");
	}

	public Mark(String text) {
		super("mark", text);
	}
}
