package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Links the given content with a machine-readable translation.
 */
public class Data<T extends Data<T>> extends PhrasingContentElement<T>
{

	public Data()
	{
		super("data");
	}

	/**
	 * Creates a Data element with the text set.
	 *
	 * @param human
	 *            readable description in the text of the data (6 Jan 2018).
	 */
	public Data(String human)
	{
		// Text only; no machine-readable value attribute is set.
		super("data", human);
	}

	/**
	 * Creates a Data element with the text and value attribute set.
	 *
	 * @param human
	 *            readable description (example : 6 Jan 2018)
	 * @param machine
	 *            readable description (example : 2018-01-6)
	 */
	public Data(String human, String machine)
	{
		super("data", human);
		// The text holds the human-readable form and the value holds the machine-readable one.
		this.setValue(machine);
	}

	/**
	 * @param machineReadable
	 *            value
	 * @return instance of this class
	 */
	public final T setValue(String machineReadable)
	{
		addAttribute("value", machineReadable);
		return this.self();
	}
}
