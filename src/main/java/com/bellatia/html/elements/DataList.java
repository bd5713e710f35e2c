package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Specifies a list of pre-defined options for input controls
 */
public class DataList<T extends DataList<T>> extends StyledElement<T>
{

	public DataList()
	{
		super("datalist");
	}

	/**
	 * @param optionValue
	 *            is the value set in the option element
	 */
	public void addOption(String optionValue)
	{
		// Each string is wrapped in a new Option.
		this.addOption(new Option(optionValue));
	}

	/**
	 * This adds a new option to DataList.
	 *
	 * @param newOption
	 *            a new instance of the option.
	 */
	public void addOption(Option newOption)
	{
		// Options are added as ordinary child elements.
		super.addElement(newOption);
	}

	/**
	 * @return instance of this class
	 */
	public final T setList(String dataListId)
	{
		addAttribute("list", dataListId);
		return this.self();
	}

	@Override
	public void removeAllElements()
	{
		super.removeAllElements();
	}
}
