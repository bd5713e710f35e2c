package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;

/**
 * An embedded object such as an image, applet, parameters that instantiate
 * the applet, and the fallback content if unable to use the specified applet.
 *
 */
public class Object<T extends Object<T>> extends EmbeddedElement<T> {

	/**
	 * Holds fallback content as children, like other embedded elements.
	 */
	public Object() {
		super("object");
	}

	/**
	 * URL of the resource for the object.
	 */
	public T setData(String url) {
		// Only this URL passes through HtmlPage.resolveUrl; the other attributes are stored as
		// given.
		addAttribute("data", HtmlPage.resolveUrl(url));
		return self();
	}

	/**
	 * Specifies the form to be associated with this object.  If this
	 * attribute is not specified, the form associated with this object
	 * is the nearest ancestor that is a form, if any.
	 *
	 */
	public T setForm(String formId) {
		addAttribute("form", formId);
		return self();
	}

	/**
	 * Name of the object.
	 */
	public final T setName(String name) {
		addAttribute("name", name);
		return self();
	}

	/**
	 * Content-type for object.
	 */
	public T setType(String mediaType) {
		addAttribute("type", mediaType);
		return self();
	}

	/**
	 * Specifies the name of an image map to be used with this object.
	 */
	public T setUseMap(String mapname) {
		addAttribute("usemap", mapname);
		return self();
	}
}
