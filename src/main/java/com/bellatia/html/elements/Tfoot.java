/*
 * Foot section of a table; all row handling comes from TableElement.
 */
package com.bellatia.html.elements;

public class Tfoot<T extends Tfoot<T>> extends TableElement<T> {

	public Tfoot() {
		super("tfoot");
	}
}
