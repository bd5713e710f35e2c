/*
 * Span element whose constructors pass the tag name, optional text and an optional style, either a
 * string or a CssStyle, to the base class.
 */
package com.bellatia.html.elements;

import com.bellatia.css.CssStyle;
import com.bellatia.html.PhrasingContentElement;

public class Span<T extends Span<T>> extends PhrasingContentElement<T> {
	
	public Span() {
		super("span");
	}

	public Span(String text){
		super("span", text);
	}

	public Span(String text, String style){
		super("span", text, style);
	}

	public Span(String text, CssStyle style){
		super("span", text, style);
	}
}
