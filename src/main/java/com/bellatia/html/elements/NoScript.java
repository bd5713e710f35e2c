/*
 * A noscript container usable in the head and built with excludeId; its self type is fixed to
 * NoScript.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class NoScript extends StyledContainerElement<NoScript>
	implements HeadElement {

	public NoScript() {
		super("noscript");
		excludeId();
	}
}
