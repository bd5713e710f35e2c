/*
 * Body section of a table; all row handling comes from TableElement.
 */
package com.bellatia.html.elements;

public class Tbody<T extends Tbody<T>> extends TableElement<T> {

	public Tbody() {
		super("tbody");
	}
}
