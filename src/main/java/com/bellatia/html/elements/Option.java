package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

public class Option<T extends Option<T>> extends StyledElement<T> {

	private String value;
	private String text;
	/**
	 * Tracks only calls to setSelected, not choices made on the client.
	 */
	private boolean selected = false;

	/**
	 * No id attribute is written, and the font is inherited from the enclosing select.
	 */
	public Option() {
		super("option");
		excludeId();
		setFont("inherit");
	}

	/**
	 * The value doubles as the visible text.
	 */
	public Option(String value) {
		this();
		setValue(value);
		setText(value);
	}

	public Option(String value, String text) {
		this();
		setValue(value);
		setText(text);
	}

	/**
	 * Whether the form control is disabled.
	 */
	@Override
	public final T setDisabled(boolean disabled) {
		return super.setDisabled(disabled);
	}

	/**
	 * Specifies the <code>String</code> label.
	 */
	public final T setLabel(String label) {
		addAttribute("label", label);
		return self();
	}

	/**
	 * If present, indicate that the option is initially selected.
	 */
	public final T setSelected(boolean selected) {
		// The field and the attribute are set together so isSelected matches what is rendered.
		this.selected = selected;
		addAttribute("selected", selected);
		return self();
	}

	/**
	 * The value to be submitted with the form when the option is
	 * selected. If this is not specified, its value will default to
	 * the option element's text content.
	 */
	public final T setValue(String value) {
		this.value = value;
		addAttribute("value", value);
		return self();
	}

	@Override
	public final void setText(String text) {
		// The text is kept in a field as well, so getText does not read the child elements; the
		// content is replaced, not added to.
		this.text = text;
		super.setText(text);
	}

	/**
	 * <code>String</code> represented by this <code>Option</code>.
	 */
	public final String getText() {
		return text;
	}

	/**
	 * Indicates whether this option currently selected
	 */
	public final boolean isSelected() {
		return selected;
	}

	/**
	 * Value of this option.
	 */
	public final String getValue() {
		return value;
	}
}
