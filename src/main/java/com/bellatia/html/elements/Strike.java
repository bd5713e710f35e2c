/*
 * Strike adds nothing to S; both constructors use S's matching constructor.
 */
package com.bellatia.html.elements;

public class Strike<T extends Strike<T>> extends S<T> {
	public Strike(){
		
	}

	public Strike(String text){
		super(text);
	}
}
