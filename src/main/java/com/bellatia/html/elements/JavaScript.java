/*
 * Builds a text/javascript script whose id is excluded, optionally with a source.
 */
package com.bellatia.html.elements;

public class JavaScript<T extends JavaScript<T>> extends Script<T> {
	public JavaScript() {
		excludeId();
		setType("text/javascript");
	}

	public JavaScript(String src) {
		super.setSrc(src);
		excludeId();
		setType("text/javascript");
	}
}
