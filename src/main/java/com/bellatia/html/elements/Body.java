package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * This class represents the BODY section of the HTML page. There is only one
 * instance of Body permitted. It is instantiated with HTMLPage.
 */
public final class Body extends StyledContainerElement<Body>
{
	/**
	 * Instantiates a Body section of the HTMLPage. There is only one instance
	 * of Body per HTML document.
	 */
	public Body()
	{
		super("body");
		// Fixed id, so only one Body can exist per page without an id clash.
		setId("body");
	}

	/**
	 * Enable the dispatch of a scroll event when the user scrolls on the body
	 * element of the page.
	 * 
	 * The handler value is ignored.
	 */
	@Override
	public final void setOnScroll(String handler)
	{

		// The handler string is dropped. Only the flag that turns on scroll events is written.
		this.addAttribute("data-generateScrollEvent", "true");
	}

	/**
	 * Enable the dispatch of a scroll end event when the user stops scrolling
	 * on the body element of the page.
	 * 
	 * The handler value is ignored.
	 */
	@Override
	public final void setOnScrollEnd(String handler)
	{
		// The handler is ignored here as well; only the flag is written.
		this.addAttribute("data-generateScrollEndEvent", "true");
	}
	
	@Override
	public final void setOnLoad(String handler)
	{
		// Unlike the scroll setters, the handler is stored verbatim as an attribute.
		this.addAttribute("onLoad", handler);
	}
}
