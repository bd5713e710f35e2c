/*
 * Creates a "ul" element on top of List, passing the flag true.
 */
package com.bellatia.html.elements;

public class Ul<T extends Ul<T>> extends List<T> {

	public Ul() {
		super("ul", true);
	}
}
