package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Specifies a group of one or more columns in a table for formatting
 */
public class Colgroup<T extends Colgroup<T>> extends StyledElement<T>
{

	public Colgroup()
	{
		super("colgroup");
	}

	public Colgroup(int spanCount)
	{
		this();
		this.setSpan(spanCount);
	}

	public final T setSpan(int colspan)
	{
		// Written in decimal with no range check.
		addAttribute("span", Integer.toString(colspan));
		return this.self();
	}

	public void addCol(Col col)
	{
		// Columns are added as ordinary child elements.
		super.addElement(col);
	}

	@Override
	public void removeAllElements()
	{
		super.removeAllElements();
	}
}
