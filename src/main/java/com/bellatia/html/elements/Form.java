package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledContainerElement;
import com.bellatia.html.elements.consts.FormEncoding;
import com.bellatia.html.elements.consts.FormMethod;
import com.bellatia.html.elements.consts.Target;

/** 
 * <p>
 *          The &lt;form&gt; HTML element represents a document section that contains
 *          interactive controls to submit information to a web server.
 */
public class Form<T extends Form<T>> extends StyledContainerElement<T>
{
    public Form()
    {
        super("form");
    }

    /**
     * The value of this data will be a comma-separated list of content
     * types that the server accepts. 
     * 
     * This attribute is Deprecated. Use the accept attribute on the various input elements instead.
     * 
     * @param mimetypes the value
     */
    @Override
    @Deprecated
    public final T setAccept(String mimetypes)
    {
        // Stored as given. The annotation marks it deprecated for callers.
        addAttribute("accept", mimetypes);
        return self();
    }

    /**
     * A list of character encodings for input data that must be accepted by
     * the server processing this form. The value of the attribute is a comma-
     * separated or space-separated list of character encoding values that
     * the server accepts. 
     * 
     * @param charset the value
     */
    public final T setAcceptCharset(String charset)
    {
        addAttribute("accept-charset", charset);
        return self();
    }

    public final T setAction(String action)
    {
        // Only the action is resolved through HtmlPage.resolveUrl. Every other value on this
        // element is stored as given.
        addAttribute("action", HtmlPage.resolveUrl(action));
        return self();
    }

    public final T setAutoComplete(boolean autocomplete)
    {
        // The boolean maps to the keywords on and off, because autocomplete takes a text value.
        // False still writes the attribute.
        addAttribute("autocomplete", autocomplete ? "on" : "off");
        return self();
    }

    public final T setEncType(FormEncoding encType)
    {
        // Calls getValue on the enum, so a null encType throws NullPointerException. The Target
        // and FormMethod overloads behave the same way.
        return setEncType(encType.getValue());
    }

    public final T setEncType(String encType)
    {
        addAttribute("enctype", encType);
        return self();
    }

    public final T setMethod(FormMethod method)
    {
        return setMethod(method.getValue());
    }

    public final T setMethod(String method)
    {
        addAttribute("method", method);
        return self();
    }

    public final T setName(String name)
    {
        addAttribute("name", name);
        return self();
    }

    public final T setRel(String rel)
    {
        addAttribute("rel", rel);
        return self();
    }

    public final T setNoValidate(boolean noValidate)
    {
        // Novalidate is a presence-only attribute, so the boolean overload of addAttribute is
        // used.
        addAttribute("novalidate", noValidate);
        return self();
    }

    public final T setTarget(Target target)
    {
        return setTarget(target.getValue());
    }

    public final T setTarget(String target)
    {
        addAttribute("target", target);
        return self();
    }

    /**
     * Script to be run on submit.  If this attribute returns false, the form
     * is not submitted.
     * 
     * @param js the script to be run on form submit.
     */
    public void setOnSubmit(String js)
    {
        // Unlike the setters above, the script handlers return void and cannot be chained.
        addAttribute("onsubmit", js);
    }

    /**
     * Script to be run on reset.
     * 
     * @param js the script to be run on form reset.
     */
    public void setOnReset(String js)
    {
        addAttribute("onreset", js);
    }

    /**
     * Submits the form on the client.
     */
    public void submit()
    {
        // Sends a call such as submitForm('f1'); built from this element's id, so the form needs
        // an id the client can find.
        executeJs(String.format("submitForm('%s');", getId()));
    }
}
