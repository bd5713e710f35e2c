/*
 * Builds a textarea flagged with data-bellatia-input whose text is kept as its value. getText
 * reads the value back, and getInnerHtml renders it HTML-escaped between the tags. setText stores
 * the value and mirrors it as a Text child. inputComplete dispatches an InputCompleteEvent
 * carrying the current value and then calls the onInputComplete hook, which subclasses can
 * override.
 */
package com.bellatia.html.elements;

import com.bellatia.messaging.events.client.InputCompleteEvent;
import com.bellatia.utils.Sanitizer;

public class TextArea<T extends TextArea<T>> extends InputElement<T> {

	public TextArea() {
		super("textarea");
		addAttribute("data-bellatia-input", "true");
	}

	public TextArea(String name) {
		this();
		setName(name);
	}

	public final T setCols(int cols) {
		addAttribute("cols", Integer.toString(cols));
		return self();
	}

	public T setRows(int rows) {
		addAttribute("rows", Integer.toString(rows));
		return self();
	}

	public final T setWrap(String wrap ) {
		addAttribute("wrap", wrap);
		return self();
	}

	/**
	 * Children are cleared first, so a null text leaves none; non-null text is mirrored as a
	 * single Text child after setValue.
	 */
	@Override
	final public void setText(String text) {
		removeAllElements();
		setValue(text);
		if (text != null) {
			removeAllElements();
			addElement(new Text<>(text));
		}
	}

	/**
	 * Ignore keystroke events which do not change the value of the input field prior to the event.
	 *
	 * @param  ignoreValueNonchanges  ignore keystrokes with no changes
	 * @return                		 this input element
	 */
	public final T setIgnoreValueNonchanges(boolean ignoreValueNonchanges) {
		addAttribute("data-ignorevaluenonchanges", Boolean.toString(ignoreValueNonchanges));
		return self();
	}

	public final void setChangeOnEnter(){
		addAttribute("data-changeOnEnter", "true");
	}

	public final String getText() {
		return getValue();
	}

	protected int getRows() {
		String val = getAttribute("rows");
		return (val != null) ? Integer.parseInt(val) : 0;
	}

	/**
	 * Returns true only when it cleared something. Whitespace-only text counts as empty and is
	 * left unchanged, e.g. "  " returns false.
	 */
	@Override
	public boolean reset() {
		boolean result = false;
		if (getText() != null && !getText().trim().isEmpty()) {
			setText(null);
			result = true;
		}
		return result;
	}

	public final void inputComplete() {
		dispatchEvent(new InputCompleteEvent(getValue()));
		onInputComplete();
	}

	protected void onInputComplete() {
	}

	@Override
	protected synchronized void getInnerHtml(StringBuilder sb) {
		if(getValue() != null){
			sb.append(Sanitizer.escapeHtml(getValue()));
		}
	}
}
