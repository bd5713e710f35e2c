package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;h6&gt; HTML element represents six levels of section
 *          headings. The &lt;h1&gt; element is the highest section
 *          level and the &lt;h6&gt; is the lowest.
 */
public class H6<T extends H6<T>> extends PhrasingContentElement<T> implements HgroupElement
{
    /**
     * Creates an empty h6; the tag is fixed by the constructor.
     */
    public H6()
    {
        super("h6");
    }

    public H6(String text)
    {
        super("h6", text);
    }
}
