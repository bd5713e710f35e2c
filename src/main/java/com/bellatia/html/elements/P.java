/*
 * Paragraph container that may also sit in an hgroup; the extra constructors add one first child,
 * either text or an element, after the p tag is set up.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.StyledContainerElement;

/**
 * Represents a paragraph.
 * 
 */
public class P<T extends P<T>> extends StyledContainerElement<T> implements HgroupElement {

	public P() {
		super("p");
	}

	public P(String text) {
		this();
		addText(text);
	}

	public P(Element element) {
		this();
		addElement(element);
	}
}
