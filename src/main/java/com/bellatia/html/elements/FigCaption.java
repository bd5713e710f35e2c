package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;figcaption&gt; HTML element represents a caption or legend 
 *          associated with a figure or illustration described elsewhere in
 *          the document.
 */
public class FigCaption<T extends FigCaption<T>> extends PhrasingContentElement<T>
{
    public FigCaption()
    {
        super("figcaption");
    }

    /**
     * Creates a figcaption element holding the given text as its initial content.
     */
    public FigCaption(String text)
    {
        super("figcaption", text);
    }
}
