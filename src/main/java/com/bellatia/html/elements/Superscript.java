/*
 * Superscript adds nothing to Sup; its constructors use Sup's matching ones.
 */
package com.bellatia.html.elements;

public class Superscript<T extends Superscript<T>> extends Sup<T> {

	public Superscript(){
	}

	public Superscript(String text){
		super(text);
	}
}
