/*
 * Gives A a longer subclass name; each constructor only forwards its arguments to the matching A
 * constructor, adding no state or setters.
 */
package com.bellatia.html.elements;

import com.bellatia.html.elements.consts.Target;

public class Hyperlink<T extends Hyperlink<T>> extends A<T> {
	public Hyperlink() {
	}
	
	public Hyperlink(String href) {
		super(href);
	}
	
	public Hyperlink(String href, String displayText) {
		super(href, displayText);
	}
	
	public Hyperlink(String href, String target, String displayText) {
		super(href, target, displayText);
	}
	
	public Hyperlink(String href, Target target, String displayText) {
		super(href, target, displayText);
	}
}
