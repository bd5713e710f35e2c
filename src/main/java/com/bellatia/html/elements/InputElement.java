package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.consts.FormEncoding;
import com.bellatia.html.elements.consts.FormMethod;
import com.bellatia.html.elements.consts.Target;
import com.bellatia.html.js.SelectionApi;
import com.bellatia.messaging.events.client.InputChangeEvent;

/**
 * All inputs events should use <code>setValue</code> and <code>getValue</code>. That way we can be
 * assured that user changes will be added to the page definition properly.
 *
 * @param <T> Type of InputElement
 */
public abstract class InputElement<T extends InputElement<T>> extends StyledElement<T> {
	/**
	 * Set by the first setValue call with a non-null value and not changed afterwards; reset
	 * returns to it.
	 */
	private String initValue;	// Starting value
	/**
	 * Written by setValue, onValueInitialized and onValueUpdate; getValue reads this field, not
	 * the value attribute.
	 */
	private String value;		// Current value (same as initValue or most recent onValueUpdate)
	private String state;

	/**
	 * The constructor argument is the tag name; the element has an end tag.
	 */
	public InputElement(String tag) {
		super(tag, true);
	}

	public InputElement(String tag, boolean hasEndTag) {
		super(tag, hasEndTag);
	}

	public final T setName(String name) {
		addAttribute("name", name);
		return self();
	}

	/**
	 * Writes the attribute and the field together, so getValue and the rendered markup agree.
	 */
	public final T setValue(String value) {
		addAttribute("value", value);
		this.value = value;

		if (initValue == null)
			initValue = value;

		return self();
	}

	/**
	 * Set the string used to check the type of file to accept from the user.
	 * @param accept accepted file types
	 */
	@Override
	public T setAccept(String accept) {
		addAttribute("accept", accept);
		return self();
	}

	/**
	 * @param mediaCapture the media capture source
	 */
	public T setCapture(String mediaCapture) {
		addAttribute("capture", mediaCapture);
		return self();
	}

	public T setChecked(boolean checked) {
		addAttribute("checked", checked);
		return self();
	}

	/**
	 * @param on true for "on", false for "off"
	 */
	public final T setAutocomplete(boolean on) {
		// Writes the literal on or off instead of adding or removing a boolean attribute.
		addAttribute("autocomplete", on ? "on" : "off");
		return self();
	}

	public final T setDirName(String dirName) {
		addAttribute("dirname", dirName);
		return self();
	}

	/**
	 * Overridden only to make it final.
	 */
	@Override
	public final T setDisabled(boolean disabled) {
		return super.setDisabled(disabled);
	}

	public final T setForm(String formId) {
		addAttribute("form", formId);
		return self();
	}

	public final T setFormNoValidate(boolean formNoValidate) {
		addAttribute("formnovalidate", formNoValidate);
		return self();
	}

	/**
	 * Protected so each subclass decides whether to expose the form* setters; ImageInput makes
	 * them public.
	 */
	protected T setFormAction(String action) {
		addAttribute("formaction", HtmlPage.resolveUrl(action));
		return self();
	}

	protected T setFormEncType(String encType) {
		addAttribute("formenctype", encType);
		return self();
	}

	protected T setFormEncType(FormEncoding encType) {
		return setFormEncType(encType.getValue());
	}

	protected T setFormMethod(String method) {
		addAttribute("formmethod", method);
		return self();
	}

	protected T setFormMethod(FormMethod method) {
		return setFormMethod(method.getValue());
	}

	protected T setFormTarget(String target) {
		addAttribute("formtarget", target);
		return self();
	}

	protected T setFormTarget(Target target) {
		return setFormTarget(target.getValue());
	}

	public final T setList(String id) {
		addAttribute("list", id);
		return self();
	}

	public final T setMax(String max) {
		addAttribute("max", max);
		return self();
	}

	public final T setMaxLength(String maxLength) {
		// Integer.parseInt rejects text such as " 5" with NumberFormatException; "05" is stored as
		// "5" because the parsed int is written back.
		return setMaxLength(Integer.parseInt(maxLength));
	}

	public final T setMaxLength(int maxLength) {
		addAttribute("maxlength", Integer.toString(maxLength));
		return self();
	}

	public final T setMin(String min) {
		addAttribute("min", min);
		return self();
	}

	public final T setMinLength(int minLength) {
		addAttribute("minlength", Integer.toString(minLength));
		return self();
	}

	public final T setMultiple(boolean multiple) {
		addAttribute("multiple", multiple);
		return self();
	}

	public final T setPattern(String pattern) {
		addAttribute("pattern", pattern);
		return self();
	}

	public final T setPlaceholder(String placeholder) {
		addAttribute("placeholder", placeholder);
		return self();
	}

	public final T setReadOnly(boolean readonly) {
		addAttribute("readonly", readonly);
		return self();
	}

	public final T setRequired(boolean required) {
		addAttribute("required", required);
		return self();
	}

	public final T setSize(int size) {
		addAttribute("size", Integer.toString(size));
		return self();
	}

	public final T setStep(String step) {
		addAttribute("step", step);
		return self();
	}

	public final void focus() {
		SelectionApi.focus(getPage(), this);
	}

	protected String getAutoComplete() {
		return getAttribute("autocomplete");
	}

	protected String getDirName() {
		return getAttribute("dirname");
	}

	/**
	 * @return Maximum value of the element's value
	 */
	protected String getMax() {
		return getAttribute("max");
	}

	/**
	 * @return Maximum length of the element's value
	 */
	protected int getMaxLength() {
		// Returns -1 when the attribute is absent; a stored non-numeric value throws
		// NumberFormatException.
		String val = getAttribute("maxlength");
		return (val != null) ? Integer.parseInt(val) : -1;
	}

	/**
	 * @return Minimum value of the element's value
	 */
	protected String getMin() {
		return getAttribute("min");
	}

	/**
	 * @return Minimum length of the element's value
	 */
	protected int getMinLength() {
		// Uses the same -1 default for a missing attribute as getMaxLength.
		String val = getAttribute("minlength");
		return (val != null) ? Integer.parseInt(val) : -1;
	}

	/**
	 * @return true if multiple values are allowed
	 */
	protected boolean isMultiple() {
		// Only the attribute's presence counts, whatever value it holds.
		return hasAttribute("multiple");
	}

	/**
	 * @return the contents of the placeholder attribute
	 */
	protected String getPlaceholder() {
		return getAttribute("placeholder");
	}

	/**
	 * @return true if the field is read only
	 */
	protected boolean isReadOnly() {
		return hasAttribute("readonly");
	}

	/**
	 * @return true if the element requires a value
	 */
	protected boolean isRequired() {
		return hasAttribute("required");
	}

	/**
	 * @return the size attribute
	 */
	protected int getSize() {
		String val = getAttribute("size");
		// Returns -1 when no size has been set.
		return (val != null) ? Integer.parseInt(val) : -1;
	}

	protected String getFormAction() {
		return getAttribute("formaction");
	}

	protected String getFormEncType() {
		return getAttribute("formenctype");
	}

	protected String getFormMethod() {
		return getAttribute("formmethod");
	}

	protected boolean isFormNoValidate() {
		return hasAttribute("formnovalidate");
	}

	protected String getFormTarget() {
		return getAttribute("formtarget");
	}

	public final String getName() {
		return getAttribute("name");
	}

	/**
	 * Client updates can change this without going through setValue.
	 */
	public String getValue() {
		return value;
	}

	public void onValueInitialized(String value, String state) {
		// Takes the client's value without writing the attribute, changing initValue or firing
		// events; state is not stored.
		this.value = value;
	}

	/**
	 * Sets the value for this input. Calls onValueChange and dispatches an InputChangeEvent if the
	 * new value or state differs from the current one.
	 *
	 * @param value New input value
	 * @param state For file inputs this is file info 'filename|length|mime-type'
	 */
	public void onValueUpdate(String value, String state) {
		String oldValue = getValue();
		String oldState = this.state;

		// Counts as a change when the value differs, including a switch to or from null, or when
		// the stored state is null or differs from state.
		if (((value != null) && (oldValue != null) && !value.equals(oldValue)) ||
			((value == null) && (oldValue != null)) || ((oldValue == null) && (value != null)) ||
			(oldState == null) || !oldState.equals(state)) {
			this.value = value;
			this.state = state;

			// The attribute is updated, or removed for null, before the hook and the event run, so
			// handlers see the new value.
			if (value != null)
				addAttribute("value", value, false);
			else
				removeAttribute("value", false);

			// onValueChange runs before the InputChangeEvent is dispatched.
			onValueChange();
			dispatchEvent(new InputChangeEvent(value, state));
		}
	}

	/**
	 * Hook for subclasses; does nothing here.
	 */
	protected void onValueChange() {
		// Sub class will implement
	}

	/**
	 * Reset the value to it's initial value.
	 *
	 * @return true if a change occurred, false otherwise
	 */
	public boolean reset() {
		boolean result = false;

		// Example: initValue "a", value "b" or null calls setValue("a"), then update(), and returns
		// true; a value equal to initValue, both null included, returns false.
		if (!java.util.Objects.equals(this.value, this.initValue)) {
			setValue(this.initValue);
			update();
			result = true;
		}

		return result;
	}

	/**
	 * Associates a label to this input element. After this method call, the label tag should not be
	 * changed without updating the input element. Otherwise the link between this input and the
	 * label will be broken.
	 * @param label the label
	 * @return this input element
	 */
	public final InputElement associateLabel(Label label) {
		label.setFor(getId());
		return this;
	}

	/**
	 * Set the error display element. Works in conjunction with the setHasError method.
	 * @param errorDisplay element that is the error display
	 * @return this input element
	 */
	public final InputElement setErrorDisplay(Element errorDisplay) {
		// Uses errorDisplay's id at call time; a null element throws NullPointerException.
		setAriaErrorMessage(errorDisplay.getId());
		return this;
	}

	/**
	 * Set the displays into an error state or not.
	 * @param hasError true if the element has an error displayed
	 * @return this input element
	 */
	public final InputElement setHasError(boolean hasError) {
		setAriaInvalid(hasError);
		return this;
	}

	/**
	 * Set the description display element. This makes a link between the element that describes the
	 * input element in detail and the input element itself.
	 * @param descriptionDisplay element that has the description
	 * @return this input element
	 */
	public final InputElement setDescription(Element descriptionDisplay) {
		setAriaDescribedBy(descriptionDisplay.getId());
		return this;
	}

	/**
	 * Set or unset this input element as required. Sets both the required attribute and the
	 * aria-required attribute.
	 * @param required if true, set the required attributes
	 * @return this input element
	 */
	public final InputElement setRequiredAccessible(boolean required) {
		setRequired(required);
		setAriaRequired(required);
		return this;
	}
}
