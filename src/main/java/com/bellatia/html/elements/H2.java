package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;h2&gt; HTML element represents six levels of section
 *          headings. The &lt;h1&gt; element is the highest section
 *          level and the &lt;h6&gt; is the lowest.
 */
public class H2<T extends H2<T>> extends PhrasingContentElement<T> implements HgroupElement
{
    /**
     * Creates an empty h2; the tag is fixed by the constructor.
     */
    public H2()
    {
        super("h2");
    }

    public H2(String text)
    {
        super("h2", text);
    }
}
