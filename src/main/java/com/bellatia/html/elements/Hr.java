/*
 * Builds an hr element that adds nothing to its styled base class.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

public class Hr<T extends Hr<T>> extends StyledElement<T> {
	public Hr() {
		super("hr");
	}
}
