package com.bellatia.html.elements;

/**
 * An &lt;input&gt; element.
 */
public class Input<T extends Input<T>> extends InputElement<T> {
	public Input() {
		super("input", false);
	}

	/**
	 * @param type the input's type attribute, e.g. "checkbox"
	 */
	public Input(String type, boolean allowSelfClosing) {
		this();
		setType(type);
	}

	public T setType(String type) {
		addAttribute("type", type);
		return self();
	}
}
