/*
 * Builds an input of type image; the constructors chain so the type is set first, then the name,
 * then the value. It adds alt and src setters and overrides the inherited form-submission setters
 * as public final, each only delegating to super, so callers can reach them and subclasses cannot
 * change them.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.FormEncoding;
import com.bellatia.html.elements.consts.FormMethod;
import com.bellatia.html.elements.consts.Target;

public class ImageInput<T extends ImageInput<T>> extends Input<T> {
	public ImageInput() {
		setType("image");
	}

	public ImageInput(String name) {
		// Delegating to the no-arg constructor makes sure the type is image before the name is
		// written.
		this();
		setName(name);
	}

	public ImageInput(String name, String value) {
		this(name);
		setValue(value);
	}

	public final T setAlt(String alt) {
		addAttribute("alt", alt);
		return self();
	}

	@Override
	public final T setFormAction(String action) {
		return super.setFormAction(action);
	}

	@Override
	public final T setFormEncType(FormEncoding encoding) {
		return super.setFormEncType(encoding);
	}

	@Override
	public final T setFormEncType(String encoding) {
		return super.setFormEncType(encoding);
	}

	@Override
	public final T setFormMethod(FormMethod method) {
		return super.setFormMethod(method);
	}

	@Override
	public final T setFormMethod(String method) {
		return super.setFormMethod(method);
	}

	@Override
	public final T setFormTarget(Target target) {
		return super.setFormTarget(target);
	}

	@Override
	public final T setFormTarget(String target) {
		return super.setFormTarget(target);
	}

	/**
	 * A <code>src</code> is required.
	 */
	public final T setSrc(String src) {
		addAttribute("src", HtmlPage.resolveUrl(src));
		return self();
	}
}
