package com.bellatia.html.elements;

/**
 * Shows a calculated result. The overrides below are made final so subclasses keep the inherited
 * form and name handling.
 */
public class Output<T extends Output<T>> extends FormContainerElement<T> {

	public Output() {
		super("output");
	}

	/**
	 * Specifies the controls from which the output was calculated.
	 */
	public final T setFor(String elementId) {
		addAttribute("for", elementId);
		return self();
	}

	/**
	 * Specifies the form to be associated with this object.  If this
	 * attribute is not specified, the form associated with this object
	 * is the nearest ancestor that is a form, if any.
	 *
	 */
	@Override
	public final T setForm(String formId) {
		return super.setForm(formId);
	}

	/**
	 * Name of this object.
	 */
	@Override
	public final T setName(String name) {
		return super.setName(name);
	}

	/**
	 * The value of this object.
	 */
	public final T setValue(String value) {
		// Stored as a value attribute, not as child text.
		addAttribute("value", value);
		return self();
	}
}
