/*
 * Builds a legend phrasing element, either empty or holding the given text.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Legend<T extends Legend<T>> extends PhrasingContentElement<T> {
	public Legend() {
		super("legend");
	}

	public Legend(String text) {
		super("legend", text);
	}
}
