package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;dt&gt; HTML element identifies a term or name in a description
 *          list. This element is commonly followed by one or more &lt;dd&gt; elements.
 */
public class Dt<T extends Dt<T>> extends PhrasingContentElement<T>
{
    public Dt()
    {
        super("dt");
    }

    /**
     * Creates a dt element holding the given text as its initial content.
     */
    public Dt(String text)
    {
        super("dt", text);
    }
}
