package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;dfn&gt; HTML element is used to indicate the term being
 *          defined within the context of a definition phrase or sentence.
 */
public class Dfn<T extends Dfn<T>> extends PhrasingContentElement<T>
{
    public Dfn()
    {
        super("dfn");
    }

    /**
     * Creates a dfn element holding the given text as its initial content.
     */
    public Dfn(String text)
    {
        super("dfn", text);
    }
}
