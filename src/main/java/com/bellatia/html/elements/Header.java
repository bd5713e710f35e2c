package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * <p>
 *          The &lt;header&gt; HTML element represents introductory content,
 *          typically a group of introductory or navigational aids. It may contain
 *          some heading elements but also a logo, a search form, an author name,
 *          and other elements.
 */
public class Header<T extends Header<T>> extends StyledContainerElement<T>
{
    public Header()
    {
        // Creates an empty header; its content is added as children.
        super("header");
    }
}
