/*
 * Builds an li container that starts empty, holds one element, or holds text.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.StyledContainerElement;

public class Li<T extends Li<T>> extends StyledContainerElement<T> {
	public Li() {
		super("li");
	}

	public Li(Element element) {
		super("li");
		addElement(element);
	}

	public Li(String text) {
		super("li");
		addText(text);
	}

	/**
	 * Returns nothing, so unlike the other setters it cannot be used in a chained call.
	 */
	public void setValue(int value) {
		addAttribute("value", Integer.toString(value));
	}
}
