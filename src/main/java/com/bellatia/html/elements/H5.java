package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;h5&gt; HTML element represents six levels of section
 *          headings. The &lt;h1&gt; element is the highest section
 *          level and the &lt;h6&gt; is the lowest.
 */
public class H5<T extends H5<T>> extends PhrasingContentElement<T> implements HgroupElement
{
    /**
     * Creates an empty h5; the tag is fixed by the constructor.
     */
    public H5()
    {
        super("h5");
    }

    public H5(String text)
    {
        super("h5", text);
    }
}
