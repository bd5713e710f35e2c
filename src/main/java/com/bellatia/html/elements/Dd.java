package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;dd&gt; HTML element is part of the Description List (&lt;dl&gt;),
 *          and indicates the description of a term. It must be in a &lt;dl&gt;,
 *          though several may be used to display for synonyms and alternate
 *          spellings to the same &lt;dt&gt;.
 */
public class Dd<T extends Dd<T>> extends PhrasingContentElement<T>
{
    /**
     * Creates an empty dd element; content can be added later.
     */
    public Dd()
    {
        super("dd");
    }

    /**
     * The text goes to the superclass with the tag name as initial content.
     */
    public Dd(String text)
    {
        super("dd", text);
    }
}
