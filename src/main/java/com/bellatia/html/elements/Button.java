package com.bellatia.html.elements;

import com.bellatia.html.elements.consts.ButtonType;
import com.bellatia.html.elements.consts.FormEncoding;
import com.bellatia.html.elements.consts.FormMethod;
import com.bellatia.html.elements.consts.Target;

/**
 * A Button is an element that is typically displayed like a button on the UI.
 * Its functionality can be defined with JavaScript. Buttons are generally used
 * alongside Forms for a variety of design needs.
 */
public class Button<T extends Button<T>> extends FormContainerElement<T>
{

	/**
	 * An empty button that can be extended, further defined by setters. This
	 * does not set default type of button.
	 */
	public Button()
	{
		// No type is set. In HTML a button inside a form without a type acts as a submit button.
		super("button");
	}

	/**
	 * A button with its text defined already. This does not set the default type
	 * of button setting. It can be defined later with setType functions.
	 * 
	 * @param text
	 *            is the text displayed inside the button
	 */
	public Button(String text)
	{
		this();
		// addText appends to the button content rather than replacing it.
		addText(text);
	}

	/**
	 * The form-related overrides only add final and delegate unchanged to the superclass.
	 */
	@Override
	public final T setForm(String formId)
	{
		return super.setForm(formId);
	}

	@Override
	public final T setFormAction(String url)
	{
		return super.setFormAction(url);

	}

	@Override
	public final T setFormEncType(FormEncoding formEncoding)
	{
		return super.setFormEncType(formEncoding);
	}

	@Override
	public final T setFormEncType(String formEncoding)
	{
		return super.setFormEncType(formEncoding);
	}

	@Override
	public final T setFormMethod(FormMethod formMethod)
	{

		return super.setFormMethod(formMethod);
	}

	@Override
	public final T setFormMethod(String formMethod)
	{

		return super.setFormMethod(formMethod);
	}

	@Override
	public final T setFormNoValidate(boolean flag)
	{
		return super.setFormNoValidate(flag);

	}

	@Override
	public final T setFormTarget(Target formTarget)
	{

		return super.setFormTarget(formTarget);

	}

	@Override
	public final T setFormTarget(String formTarget)
	{

		return super.setFormTarget(formTarget);
	}

	@Override
	public final T setName(String name)
	{
		return super.setName(name);
	}

	public final T setType(ButtonType type)
	{
		return this.setType(type.getValue());
	}

	/**
	 * Stored verbatim; the enum overload passes its string value here.
	 */
	public final T setType(String type)
	{
		addAttribute("type", type);
		return this.self();
	}

	@Override
	public final T setDisabled(boolean disabled)
	{
		return super.setDisabled(disabled);
	}
	
	public final T setPopoverTarget(String popoverTarget)
	{
		// Expects the id of the popover element it controls.
		addAttribute("popovertarget", popoverTarget);
		return this.self();
	}
	
	public final T setPopoverTargetAction(String popoverTargetAction)
	{
		addAttribute("popovertargetaction", popoverTargetAction);
		return this.self();
	}
	/**
	 * The value attribute is separate from the text shown on the button.
	 */
	public final T setValue(String value)
	{
		addAttribute("value", value);
		return this.self();
	}
}
