/*
 * Builds a template element that may go in the head; its setters store shadowrootmode and boolean
 * shadow-root options as attributes and return self() for chaining.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class Template<T extends Template<T>> extends StyledContainerElement<T> implements HeadElement {

	public Template() {
		super("template");
	}

	/**
	 * The mode is stored as given, with no check; HTML accepts open or closed.
	 */
	public final T setShadowRootMode(String mode) {
		addAttribute("shadowrootmode", mode);
		return self();
	}

	public final T setShadowRootClonable(boolean shadowRootClonable) {
		addAttribute("shadowrootclonable", shadowRootClonable);
		return self();
	}

	public final T setShadowRootDelegatesFocus(boolean shadowRootDelegatesFocus) {
		addAttribute("shadowrootdelegatesfocus", shadowRootDelegatesFocus);
		return self();
	}

	public final T setShadowRootSerializable(boolean shadowRootSerializable) {
		addAttribute("shadowrootserializable", shadowRootSerializable);
		return self();
	}
}
