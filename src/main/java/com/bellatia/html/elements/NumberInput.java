/*
 * Number input whose int and float overloads turn the number into text and pass it to the
 * inherited string setters for max, min, step and value.
 */
package com.bellatia.html.elements;

public class NumberInput<T extends NumberInput<T>>
			extends BaseTextInput<T> {

	public NumberInput() {
		setType("number");
	}

	public NumberInput(String name) {
		this();
		setName(name);
	}

	public NumberInput(String name, String value) {
		this(name);
		setValue(value);
	}

	public T setMax(int max) {
		setMax(Integer.toString(max));
		return self();
	}

	/**
	 * Float.toString always keeps a decimal point, so setMax(5f) writes "5.0", not "5".
	 */
	public T setMax(float max) {
		setMax(Float.toString(max));
		return self();
	}

	public T setMin(int min) {
		setMin(Integer.toString(min));
		return self();
	}

	public T setMin(float min) {
		setMin(Float.toString(min));
		return self();
	}

	public T setStep(int step) {
		setStep(Integer.toString(step));
		return self();
	}

	public T setStep(float step) {
		setStep(Float.toString(step));
		return self();
	}

	/**
	 * The value setters return void, unlike the chaining max, min and step setters.
	 */
	public void setValue(int value) {
		setValue(Integer.toString(value));
	}

	public void setValue(float value) {
		setValue(Float.toString(value));
	}
}
