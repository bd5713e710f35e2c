/*
 * Input preset to type submit whose value, which browsers show as the button label, defaults to
 * "submit". The form-override setters only delegate to Input, but they are redeclared final so
 * that subclasses cannot change them.
 */
package com.bellatia.html.elements;

import com.bellatia.html.elements.consts.FormEncoding;
import com.bellatia.html.elements.consts.FormMethod;
import com.bellatia.html.elements.consts.Target;

public class SubmitButton<T extends SubmitButton<T>> extends Input<T> {
	public SubmitButton() {
		setType("submit");
		setValue("submit");
	}

	/**
	 * this() runs first, so the value set here replaces the default "submit".
	 */
	public SubmitButton(String text) {
		this();
		setValue(text);
	}

	@Override
	public final T setFormAction(String url) {
		return super.setFormAction(url);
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
}
