package com.bellatia.html.elements;

public class Italic<T extends Italic<T>> extends I<T> {
	public Italic() {
	}

	public Italic(String text) {
		super(text);
	}
}
