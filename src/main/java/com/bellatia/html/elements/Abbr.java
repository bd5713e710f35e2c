package com.bellatia.html.elements;

import com.bellatia.css.CssStyle;
import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 * The text inside the Abbr element is the abbreviation. The title attribute,
 * inherited from Element, should contain the full text for which the Abbr
 * element is an abbreviation, and the attribute's value must not include other
 * content.
 * <p>
 * Note: While the element is typically presented visually by user agents with a
 * dotted underline, this should not be relied upon as a reminder for the user
 * that the title is available, as no user agents make this known to people who
 * are unable to distinguish the dotted underline. Authors should make sure that
 * the full abbreviation or expansion is available to such users: either
 * mentioned previously in the prose for other users or in a replaced elements
 * such as an img for visual users.
 */
public class Abbr<T extends Abbr<T>> extends PhrasingContentElement<T>
{

	public Abbr()
	{
		// No title is set here, so the expansion is missing until setTitle is called.
		super("abbr");
	}

	/**
	 * Creates an Abbr with the text and title attribute set.
	 *
	 * @param text
	 *            is the abbreviation text (expected to be short)
	 * @param title
	 *            the description of what the text stands for, creates tooltip.
	 */
	public Abbr(String text, String title)
	{
		// The text goes to the superclass, and the title is applied after construction.
		super("abbr", text);
		this.setTitle(title);
	}

	/**
	 * Creates an Abbr with the text and title attribute set.
	 *
	 * @param text
	 *            is the abbreviation text (expected to be short)
	 * @param title
	 *            the description of what the text stands for, creates tooltip.
	 */
	public Abbr(String text, String title, String style)
	{
		// The style string is passed to the superclass with the text. The title is set afterwards.
		super("abbr", text, style);
		this.setTitle(title);
	}

	/**
	 * Creates an Abbr with the text and title attribute set.
	 *
	 * @param text
	 *            is the abbreviation text (expected to be short)
	 * @param title
	 *            the description of what the text stands for, creates tooltip.
	 * @param cssStyle
	 *            is the declared CSS Style attributes.
	 */
	public Abbr(String text, String title, CssStyle cssStyle)
	{
		// Same as the string form, but takes a CssStyle object.
		super("abbr", text, cssStyle);
		this.setTitle(title);
	}
}
