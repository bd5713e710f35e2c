package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Gauge of a scalar value within a range. The bounds are whole numbers, and their setters return
 * nothing, so they can't be chained.
 */
public class Meter<T extends Meter<T>> extends PhrasingContentElement<T> {

	public Meter() {
		super("meter");
	}

	public final T setForm(String formId) {
		addAttribute("form", formId);
		return self();
	}

	/**
	 * Sets the lower bound of the high range of values.
	 */
	public void setHigh(int number) {
		addAttribute("high", Integer.toString(number));
	}

	/**
	 * Sets the upper bound of the low range of values.
	 */
	public void setLow(int number) {
		addAttribute("low", Integer.toString(number));
	}

	/**
	 * Sets the maximum possible value for the range.
	 */
	public void setMax(int number) {
		addAttribute("max", Integer.toString(number));
	}

	/**
	 * Sets the minimum possible value for the range.
	 */
	public void setMin(int number) {
		addAttribute("min", Integer.toString(number));
	}

	/**
	 * Sets the optimal value of the range.
	 */
	public void setOptimum(int number) {
		addAttribute("optimum", Integer.toString(number));
	}

	/**
	 * Sets the current value of the meter element.
	 */
	public void setValue(int number) {
		addAttribute("value", Integer.toString(number));
	}
}
