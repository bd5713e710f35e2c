/*
 * Gives Li a longer name; each constructor only forwards to Li.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;

public class ListItem<T extends ListItem<T>> extends Li<T> {
	public ListItem() {
		super();
	}

	public ListItem(Element contained) {
		super(contained);
	}

	public ListItem(String text) {
		super(text);
	}
}
