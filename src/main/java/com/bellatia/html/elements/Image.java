/*
 * Gives Img a longer name and adds constructors that also set an intrinsic width, passed either as
 * an int or as a string.
 */
package com.bellatia.html.elements;

public class Image<T extends Image<T>> extends Img<T> {
	public Image() {
	}

	public Image(String source) {
		super(source);
	}

	public Image(String source, String altText) {
		super(source, altText);
	}

	public Image(String source, int intrinsicWidth) {
		super(source);
		// The width is applied after the source, through an inherited setter.
		setIntrinsicWidth(intrinsicWidth);
	}

	public Image(String source, String altText, int intrinsicWidth) {
		super(source, altText);
		setIntrinsicWidth(intrinsicWidth);
	}

	public Image(String source, String altText, String intrinsicWidth) {
		super(source, altText);
		setIntrinsicWidth(intrinsicWidth);
	}
}
