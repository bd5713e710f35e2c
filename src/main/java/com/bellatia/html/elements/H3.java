package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;h3&gt; HTML element represents six levels of section
 *          headings. The &lt;h1&gt; element is the highest section
 *          level and the &lt;h6&gt; is the lowest.
 */
public class H3<T extends H3<T>> extends PhrasingContentElement<T> implements HgroupElement
{
    /**
     * Creates an empty h3; the tag is fixed by the constructor.
     */
    public H3()
    {
        super("h3");
    }

    public H3(String text)
    {
        super("h3", text);
    }
}
