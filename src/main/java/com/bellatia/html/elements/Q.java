package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html q element.
 * <pre>
 * Content model: PhrasingContent.
 * 
 * Additional Attributes:
 * 
 *     CITE - url; indicates the source of the quotation.
 *
 * Tag Omission: None, both the starting and ending tag are mandatory.
 *
 * Permitted parents: PhrasingContent.
 * Implicit ARIA Role: None.
 * Allowed ARIA Role: Any.
 * DOM Interface: HTMLQuoteElement.
 * </pre>
 */

public class Q <T extends Q<T>>
    extends PhrasingContentElement<T>
{
public Q() {
   super("q");
}

public Q(String text) {
   super("q", text);
}

/**
 * Optional CITE attribute.
 */
public final T setCite(String url) {
   // The URL goes through HtmlPage.resolveUrl before it is stored, so the cite attribute holds the
   // resolved form, not the raw argument.
   addAttribute("cite", HtmlPage.resolveUrl(url));
   return self();
}
}
