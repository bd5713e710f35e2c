package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Defines a piece of computer code
 */
public class Code<T extends Code<T>> extends PhrasingContentElement<T>
{

	public Code()
	{
		super("code");
	}

	public Code(String code)
	{
		this();
		// The code is stored as element text after construction.
		this.setText(code);
	}
}
