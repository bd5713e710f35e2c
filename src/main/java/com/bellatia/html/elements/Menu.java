/*
 * Builds a menu element of list items; addListItem(String) wraps the text in a new Li and returns
 * it so the caller can configure it further.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

public class Menu<T extends Menu<T>> extends StyledElement<T> {

	public Menu() {
		super("menu");
	}

	public final T setLabel(String label) {
		addAttribute("label", label);
		return self();
	}

	public void addListItem(Li item) {
		super.addElement(item);
	}

	public Li addListItem(String text) {
		Li item = new Li(text);
		super.addElement(item);
		return item;
	}

	@Override
	public void removeAllElements() {
		super.removeAllElements();
	}
}
