/*
 * Strong element; the constructors pass the tag name and optional text to the phrasing-content
 * base.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Strong<T extends Strong<T>> extends PhrasingContentElement<T> {
	public Strong() {
		super("strong");
	}

	public Strong(String text){
		super("strong", text);
	}
}
