/*
 * Summary element; the constructors pass the tag name and optional text to the phrasing-content
 * base.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Summary<T extends Summary<T>> extends PhrasingContentElement<T> {
	public Summary() {
		super("summary");
	}

	public Summary(String text){
		super("summary", text);
	}
}
