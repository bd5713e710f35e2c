package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;em&gt; HTML element marks text that has stress emphasis.
 */
public class Em<T extends Em<T>> extends PhrasingContentElement<T>
{
    public Em()
    {
        super("em");
    }

    /**
     * Creates an em element holding the given text.
     */
    public Em(String text)
    {
        super("em", text);
    }
}
