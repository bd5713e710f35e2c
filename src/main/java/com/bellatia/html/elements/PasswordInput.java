/*
 * Password-type input that marks itself with data-bellatia-input, exposes its value as text, and
 * hands text selection and focus to SelectionApi for the page it belongs to. inputComplete first
 * dispatches an InputCompleteEvent carrying the current value, then calls the onInputComplete
 * hook, which subclasses can override to react afterwards.
 */
package com.bellatia.html.elements;

import com.bellatia.html.js.SelectionApi;
import com.bellatia.messaging.events.client.InputCompleteEvent;

/**
 * A password input element.
 */

public class PasswordInput<T extends PasswordInput<T>>
    extends Input<T>
{
public PasswordInput() {
   setType("password");
   addAttribute("data-bellatia-input", "true");
}

public PasswordInput(String name) {
   this();
   setName(name);
}

public void setIgnoreValueNonchanges(boolean ignoreValueNonchanges) {
   addAttribute("data-ignorevaluenonchanges",
      Boolean.toString(ignoreValueNonchanges));
}

public final void selectText() {
   SelectionApi.selectText(getPage(), this);
}

public final void focusAndSelect() {
   SelectionApi.selectAndFocus(getPage(), this);
}

public final String getText() {
   return getValue();
}

public final boolean hasText() {
   boolean result = false;
   String text = getText();
   // Both a null value and the empty string count as having no text.
   if(text != null && (text.length() > 0)) {
      result = true;
   }
   return result;
}
public final void inputComplete() {
   dispatchEvent(new InputCompleteEvent(getValue()));
   onInputComplete();
}
protected void onInputComplete() {}
}
