/*
 * Gives form-associated container elements their form attributes: the owner form id, the name, and
 * per-element overrides for submit action, encoding, method, validation and target. Each setter
 * stores one attribute and returns self() so calls can be chained. Every accessor is protected, so
 * a subclass such as Fieldset chooses which ones to make public by overriding them. The overloads
 * that take FormEncoding, FormMethod or Target hand their getValue() to the String version, so
 * both forms store the same attribute.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledContainerElement;
import com.bellatia.html.elements.consts.FormEncoding;
import com.bellatia.html.elements.consts.FormMethod;
import com.bellatia.html.elements.consts.Target;

class FormContainerElement<T extends FormContainerElement<T>> extends StyledContainerElement<T>
{
    FormContainerElement(String tagName)
    {
        super(tagName);
    }

    FormContainerElement(String tagName, boolean hasEndTag)
    {
        super(tagName, hasEndTag);
    }

    protected T setForm(String formId)
    {
        addAttribute("form", formId);
        return self();
    }

    protected String getForm()
    {
        return getAttribute("form");
    }

    /**
     * A string specifying the name of the form-associated element.
     * 
     * @param name the name
     * 
     * @return this element
     */
    protected T setName(String name)
    {
        addAttribute("name", name);
        return self();
    }

    protected T setFormAction(String formAction)
    {
        // The URL goes through HtmlPage.resolveUrl before it is stored, so getFormAction returns
        // the resolved form, not the argument as passed.
        addAttribute("formaction", HtmlPage.resolveUrl(formAction));
        return self();
    }

    protected T setFormEncType(String formEncType)
    {
        addAttribute("formenctype", formEncType);
        return self();
    }

    protected T setFormEncType(FormEncoding formEncType)
    {
        // Delegates rather than writing the attribute itself, so any change to how formenctype is
        // stored only needs to be made in the String overload.
        return setFormEncType(formEncType.getValue());
    }

    protected T setFormMethod(String formMethod)
    {
        addAttribute("formmethod", formMethod);
        return self();
    }

    protected T setFormMethod(FormMethod formMethod)
    {
        return setFormMethod(formMethod.getValue());
    }

    protected T setFormNoValidate(boolean formNoValidate)
    {
        addAttribute("formnovalidate", formNoValidate);
        return self();
    }

    protected T setFormTarget(String formTarget)
    {
        addAttribute("formtarget", formTarget);
        return self();
    }

    protected T setFormTarget(Target formTarget)
    {
        return setFormTarget(formTarget.getValue());
    }

    protected String getName()
    {
        return getAttribute("name");
    }

    protected String getFormAction()
    {
        return getAttribute("formaction");
    }

    protected String getFormEncType()
    {
        return getAttribute("formenctype");
    }

    protected String getFormMethod()
    {
        return getAttribute("formmethod");
    }

    protected boolean isFormNoValidate()
    {
        // Tests only whether the attribute is present, not its stored value, which is how a
        // boolean HTML attribute is read.
        return hasAttribute("formnovalidate");
    }

    protected String getFormTarget()
    {
        return getAttribute("formtarget");
    }
}
