package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.PhrasingContentElement;

/**
 * <p>
 *          The &lt;del&gt; HTML element represents a range of text that
 *          has been removed from a document.
 */
public class Del<T extends Del<T>> extends PhrasingContentElement<T>
{
    public Del()
    {
        super("del");
    }

    public Del(String text)
    {
        super("del", text);
    }

    /**
     * A URI for a resource that explains the change, for example a message in a
     * version control system.
     * 
     * @param cite the URI
     */
    public final T setCite(String cite)
    {
        // The cite value passes through HtmlPage.resolveUrl before it is stored, so it is treated
        // like the other URL attributes.
        addAttribute("cite", HtmlPage.resolveUrl(cite));
        return self();
    }

    /**
     * A date string for when the change occurred.
     * 
     * @param dateTime the date time
     */
    public final T setDateTime(String dateTime)
    {
        // Stored as given; no date format is checked here.
        addAttribute("datetime", dateTime);
        return self();
    }
}
