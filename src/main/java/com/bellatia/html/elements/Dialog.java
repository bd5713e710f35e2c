package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * <p>
 *          The &lt;dialog&gt; HTML element represents a dialog box or other interactive component,
 *          such as a dismissible alert, inspector, or subwindow.
 */
public class Dialog<T extends Dialog<T>> extends StyledContainerElement<T>
{
    public Dialog()
    {
        super("dialog");
    }

    public Dialog(boolean open)
    {
        this();
        // Goes through setOpen so only one method writes the open attribute.
        setOpen(open);
    }

    /**
     * By default this attribute is absent which means the dialog is
     * hidden.
     * 
     * @param open
     */
    public final T setOpen(boolean open)
    {
        // Open is a presence-only attribute, so the boolean overload of addAttribute is used.
        addAttribute("open", open);
        return self();
    }

}
