package com.bellatia.html.elements;

/**
 * This is a declaration element. It provides a main content internal link
 * destination for html. It defines a link destination page or url. It also has
 * a name attribute. This can be required for addressing elements in JS.
 */
public class Anchor<T extends Anchor<T>> extends A<T>
{
	public Anchor()
	{
	}

	public Anchor(String name)
	{
		// The name becomes both the id and the name attribute, so it must be unique on the page.
		this.setId(name);
		this.addAttribute("name", name);
	}
}
