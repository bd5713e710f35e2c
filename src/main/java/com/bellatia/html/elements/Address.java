package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * The Address element represents the contact information for its nearest Article
 * or Body element ancestor. If that is the Body element, then the contact
 * information applies to the document as a whole.
 * <p>
 * The address of the author or maintainer of the nearest article element, or of
 * the entire page in the case of a page with a single body and no articles in
 * it, can be marked up using the Address element. The contact information for
 * other kinds of articles (cards, comments, etc) can also be included in an
 * Address element to include contact information with that entry.
 * <p>
 * The contact information in an address element must not be used to represent
 * things other than contact information of the nearest article or body element
 * ancestor (as described in the first paragraph of this section); for example a
 * postal address not related to contacting someone at a specific location
 * should be marked up using the p element.
 */
public class Address<T extends Address<T>> extends StyledContainerElement<T>
{

	public Address()
	{
		// Only the tag name is set. The contact details are added as child elements.
		super("address");
	}
}
