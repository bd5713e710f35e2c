package com.bellatia.html.elements;

/**
 * Alias for 'u' tag.
 */
public class Underline<T extends Underline<T>> extends U<T> {

	/**
	 * Relies on the no-argument U constructor, so the tag is still u.
	 */
	public Underline() {}

	public Underline(String text) {
		super(text);
	}
}
