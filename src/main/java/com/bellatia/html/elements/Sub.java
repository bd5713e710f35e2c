/*
 * Sub element; the constructors pass the tag name and optional text to the phrasing-content base.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Sub<T extends Sub<T>> extends PhrasingContentElement<T> {
	public Sub() {
		super("sub");
	}

	public Sub(String text){
		super("sub", text);
	}
}
