package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class Label<T extends Label<T>> extends StyledContainerElement<T> {
	public Label() {
		super("label");
	}

	public Label(String label) {
		// this() runs first, so the tag is label before setText.
		this();
		setText(label);
	}

	/**
	 * For accessibility, this points to the component that this label is associated with.
	 * @param elementId id of element that this label is labeling
	 * @return This element
	 */
	public final T setFor(String elementId) {
		addAttribute("for", elementId);
		return self();
	}

	/**
	 * Ties the label to a form by that form's id instead of by nesting.
	 */
	public final T setForm(String formId) {
		addAttribute("form", formId);
		return self();
	}
}
