package com.bellatia.html.elements;

import com.bellatia.html.js.SelectionApi;
import com.bellatia.messaging.commands.SetFocusAndSelectCommand;
import com.bellatia.messaging.commands.SetFocusAndValueCommand;
import com.bellatia.messaging.events.client.InputCompleteEvent;

/**
 * A field that allows the user to enter text data. You can use a variety of
 * attributes to alter the appearance or behavior of the text box, as well as
 * provide input restrictions to ensure that data entered is valid.
 * 
 */
public abstract class BaseTextInput<T extends BaseTextInput<T>> extends Input<T>
{
	public BaseTextInput()
	{
		// The named constructor calls this(), so every text input carries this marker.
		this.addAttribute("data-bellatia-input", "true");
	}

	public BaseTextInput(String name)
	{
		this();
		setName(name);
	}

	/**
	 * Allows us to set the value property, on live change events, but don't
	 * generate an event if the value didn't change from the previous value.
	 * This is handy for autocomplete listeners. A listener that references the
	 * value can be triggered on keyCodes without the value changing.
	 */
	public final T setIgnoreValueNonchanges(boolean ignoreValueNonchanges)
	{
		// The attribute is written as "true" or "false". Passing false still leaves the attribute
		// present.
		addAttribute("data-ignorevaluenonchanges",
			Boolean.toString(ignoreValueNonchanges));
		return this.self();
	}
	
    /**
     * 
     * @param text the value attribute will be set, based on the text parameter.
     */
    @Override
    public final void setText(String text)
    {
		// Inputs have no body text, so text is written to the value attribute instead.
		setValue(text);
    }


	/**
	 * Select all the selectable text in this element.
	 * 
	 * Must not be called if the element has not been added to the page.
	 * 
	 * This is only safe to call on elements that you have a reference to where
	 * it is known that the element has already been added to the page. This is
	 * the case when handling events TO the element, as the element must have
	 * been added to the page if it is the target of the event.
	 */
	public final void selectText()
	{
		SelectionApi.selectText(getPage(), this);
	}

	/**
	 * Add a listener that will select all text when the field is clicked into.
	 * This is a common pattern for search fields so that clicking just once
	 * into the text box and typing a search term will just go ahead and
	 * replace all the text.
	 */
	public final void setSelectTextOnFocus()
	{
		// This runs only on click, not when focus arrives by keyboard.
		setOnClick("this.select()");
	}

	/**
	 * Set focus on the element and select the text within the element. The
	 * focus and select operations will happen together.
	 */
	public final void focusAndSelect()
	{
		// The command targets the element id, so the element needs its id on the client.
		sendCommand(new SetFocusAndSelectCommand(this.getId()));
	}

	/**
	 * Set focus on the element and set the value of the element. The focus and
	 * value operations will happen together.
	 */
	public final void focusAndSetValue(String value)
	{
		sendCommand(new SetFocusAndValueCommand(this.getId(), value));
	}

	/**
	 * Convenient method to get the value while handling the special case of a
	 * null or blank value by returning an empty string. So that this method will
	 * always return a String it is important to understand that the String could
	 * be an empty String. Unlike getCleanText, this method does not trim the
	 * value.
	 * 
	 * @return the value of the text box if it has non blank text otherwise an
	 *         empty String.
	 */
	public final String getText()
	{
		// hasText trims, so a value like "   " returns "", while " a " is returned untrimmed.
		if (hasText())
		{
			return this.getValue();
		}

		return "";
	}

	/**
	 * Returns the trimmed value of the text field. Any null values will return
	 * an empty string.
	 * 
	 * @return the value of the field.
	 */
	public final String getCleanText()
	{
		// getText never returns null, so trim cannot throw here.
		return this.getText().trim();
	}

	/**
	 * Returns TRUE if the field has trimmed text.
	 * 
	 * @return TRUE if the field's value has trimmed text.
	 */
	public final boolean hasText()
	{
		// A null value and a whitespace-only value both give false.
		boolean result = false;
		String text = this.getValue();

		if (text != null)
		{
			text = text.trim();
			result = text.length() > 0;
		}

		return result;
	}
	
	/**
	 * This method allows derived classes to perform any work necessary for the input change value.
	 */
	protected void onInputComplete()
	{
	}
	
	public final void inputComplete()
	{
		
		// Listeners receive the event before the subclass hook runs.
		dispatchEvent(new InputCompleteEvent(this.getValue()));
		onInputComplete();
	}
	
	public final T setTabOnKeyPressed(String keycode)
	{
	   // The keycode is stored as given. The int overload writes it in decimal, so 13 becomes
	   // "13".
	   addAttribute("data-tabOnKeyPressed",keycode);
	   return this.self();
	}
	
	public final T setTabOnKeyPressed(int keycode)
	{
	   addAttribute("data-tabOnKeyPressed",Integer.toString(keycode));
	   return this.self();
	}
	
	public final T setChangeOnEnter()
	{
	   // Always writes "true". No method here removes the attribute.
	   addAttribute("data-changeOnEnter","true");
	   return this.self();
	}
}
