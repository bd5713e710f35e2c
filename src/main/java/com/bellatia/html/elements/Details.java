package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * <p>
 *          The &lt;details&gt; HTML element creates a disclosure widget in which
 *          information is visible only when the widget is toggled into an "open"
 *          state. A summary or label must be provided using the &lt;summary&gt;
 *          element.
 */
public class Details<T extends Details<T>> extends StyledContainerElement<T>
{
    public Details()
    {
        super("details");
    }

    /**
     * Routes through setOpen so the open attribute is written the same way as by a later call.
     */
    public Details(boolean open)
    {
        this();
        setOpen(open);
    }

    public final T setName(String name)
    {
        addAttribute("name", name);
        return self();
    }

    /**
     * This Boolean attribute indicates whether the details — that is, the
     * contents of the &lt;details&gt; element — are currently visible. The
     * details are shown when this attribute exists, or hidden when this
     * attribute is absent. By default this attribute is absent which means
     * the details are not visible.
     * 
     * @param open
     */
    public final T setOpen(boolean open)
    {
        // Uses the boolean overload of addAttribute because open is a presence-only attribute in
        // HTML, not a text value.
        addAttribute("open", open);
        return self();
    }
}
