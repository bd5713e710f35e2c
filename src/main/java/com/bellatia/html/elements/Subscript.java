/*
 * Subscript adds nothing to Sub; its constructors use Sub's matching ones.
 */
package com.bellatia.html.elements;

public class Subscript<T extends Subscript<T>> extends Sub<T> {

	public Subscript(){
	}

	public Subscript(String text){
		super(text);
	}
}
