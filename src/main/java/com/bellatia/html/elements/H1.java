package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;h1&gt; HTML element represents six levels of section
 *          headings. The &lt;h1&gt; element is the highest section
 *          level and the &lt;h6&gt; is the lowest.
 */
public class H1<T extends H1<T>> extends PhrasingContentElement<T> implements HgroupElement
{
    /**
     * Creates an empty h1; the tag is fixed by the constructor.
     */
    public H1()
    {
        super("h1");
    }

    public H1(String text)
    {
        super("h1", text);
    }
}
