/*
 * Sup element; the constructors pass the tag name and optional text to the base.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Sup<T extends Sup<T>> extends PhrasingContentElement<T> {
	public Sup() {
		super("sup");
	}

	public Sup(String text){
		super("sup", text);
	}
}
