package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;h4&gt; HTML element represents six levels of section
 *          headings. The &lt;h1&gt; element is the highest section
 *          level and the &lt;h6&gt; is the lowest.
 */
public class H4<T extends H4<T>> extends PhrasingContentElement<T> implements HgroupElement
{
    /**
     * Creates an empty h4; the tag is fixed by the constructor.
     */
    public H4()
    {
        super("h4");
    }

    public H4(String text)
    {
        super("h4", text);
    }
}
