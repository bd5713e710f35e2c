package com.bellatia.html.elements;

/**
 * A color well is a visual widget that lets the user select a color, so on form
 * input for color or generic.
 */
public class ColorInput<T extends ColorInput<T>> extends Input<T>
{

	public ColorInput()
	{
		this.setType("color");
		// The named constructors chain here, so both marker attributes are always present.
		this.addAttribute("data-bellatia-input", "true");
		this.addAttribute("data-bellatia-live", "true");
	}

	public ColorInput(String name)
	{
		this();
		this.setName(name);
	}

	public ColorInput(String name, String value)
	{
		this(name);
		this.setValue(value);
	}
}
