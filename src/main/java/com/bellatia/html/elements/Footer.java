package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * <p>
 *          The &lt;footer&gt; HTML element represents a footer for a section 
 *          and can contain information about the author of the section (use
 *          the &lt;address&gt; tag to easily mark an author), copyright data,
 *          etc.
 */
public class Footer<T extends Footer<T>> extends StyledContainerElement<T>
{
    public Footer()
    {
        // Creates an empty footer; its content is added as children.
        super("footer");
    }
}
