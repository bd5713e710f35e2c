package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * <p>
 *          The &lt;figure&gt; HTML element represents self-contained content,
 *          potentially with an optional caption, which is specified using the 
 *          &lt;figcaption&gt; element.
 */
public class Figure<T extends Figure<T>> extends StyledContainerElement<T>
{
    /**
     * Creates a &lt;figure&gt; element.
     */
    public Figure()
    {
        // Creates an empty figure; the caption and content are added as children.
        super("figure");
    }
}
