package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Groups options inside a select; setLabel gives the group its visible text.
 */
public class OptGroup<T extends OptGroup<T>> extends StyledElement<T> {

	public OptGroup() {
		super("optgroup");
	}

	/**
	 * Whether the form control is disabled.
	 */
	@Override
	public final T setDisabled(boolean disabled) {
		return super.setDisabled(disabled);
	}

	/**
	 * The text label to use for the group on user interfaces.
	 */
	public final T setLabel(String text) {
		addAttribute("label", text);
		return self();
	}

	public void addOption(Option option) {
		super.addElement(option);
	}

	/**
	 * The string serves as both the submitted value and the visible text.
	 */
	public void addOption(String value) {
		super.addElement(new Option<>(value, value));
	}

	public void removeOption(Option option) {
		super.removeElement(option);
	}

	@Override
	public void removeAllElements() {
		super.removeAllElements();
	}
}
