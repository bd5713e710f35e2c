package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * <p>
 *          The &lt;dl&gt; HTML element represents a description list. The
 *          element encloses a list of groups of terms (specified using the 
 *          &lt;dt&gt; element) and descriptions (provided by &lt;dd&gt; elements).
 *          Common uses for this element are to implement a glossary or to
 *          display metadata (a list of key-value pairs).
 */
public class Dl<T extends Dl<T>> extends StyledElement<T>
{
    public Dl()
    {
        super("dl");
    }

    /**
     * Terms and descriptions share one child list in call order, so add a term before its matching
     * descriptions.
     */
    public void addDefinition(Dt<?> term)
    {
        super.addElement(term);
    }

    public void addDescription(Dd<?> description)
    {
        super.addElement(description);
    }

    /**
     * Delegates to the superclass with no added behaviour.
     */
    @Override
    public void removeAllElements()
    {
        super.removeAllElements();
    }
}
