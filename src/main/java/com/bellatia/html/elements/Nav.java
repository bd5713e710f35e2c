/*
 * A plain styled container that renders a nav tag with no extra attributes.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class Nav<T extends Nav<T>> extends StyledContainerElement<T> {

	public Nav() {
		super("nav");
	}
}
