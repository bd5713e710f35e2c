/*
 * Head section of a table; all row handling comes from TableElement.
 */
package com.bellatia.html.elements;

public class Thead<T extends Thead<T>> extends TableElement<T> {

	public Thead() {
		super("thead");
	}
}
