package com.bellatia.html.elements;

/**
 * A button element represents a button
 * 
 */
public class ButtonInput<T extends ButtonInput<T>> extends
	Input<T>
{
	public ButtonInput()
	{
		this.setType("button");
	}

	/**
	 * Constructs a button input with the name attribute set.
	 * 
	 * @param name
	 *            is the name attribute of the input.
	 */
	public ButtonInput(String name)
	{
		// This does not chain to this(), so keep the type line in step with the no-arg
		// constructor.
		this.setType("button");
		this.setName(name);
	}
	
}
