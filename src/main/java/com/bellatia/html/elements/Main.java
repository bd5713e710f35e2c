/*
 * Builds a main container element with no extra attributes.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class Main<T extends Main<T>> extends StyledContainerElement<T> {
	public Main() {
		super("main");
	}
}
