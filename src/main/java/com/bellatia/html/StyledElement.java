/*
 * Gives an element an inline CSS style and a class list kept in its attributes. Each CSS setter
 * changes one property of the shared CssStyle and calls updateStyle, which rewrites the whole
 * style attribute and, for an element with an id, sends the full CSS text to the browser. Classes
 * are kept as one space-separated class attribute. Setters return self() so calls can be chained.
 */
package com.bellatia.html;

import com.bellatia.css.CssStyle;
import com.bellatia.css.Display;
import com.bellatia.css.Overflow;
import com.bellatia.css.Position;
import com.bellatia.css.VerticalAlign;
import com.bellatia.css.color.Color;
import com.bellatia.css.units.Px;
import com.bellatia.html.elements.Text;

import com.google.gson.JsonObject;

/**
 * An element with a CSS style, rendered as its style attribute, and classes.
 *
 * @param <T> the element's own type
 */
public abstract class StyledElement<T extends StyledElement<T>> extends Element<T> {
	/**
	 * setStyle(CssStyle) replaces this object itself, so later property setters modify the
	 * instance that was passed in.
	 */
	private CssStyle style = new CssStyle();

	public StyledElement(String tag) {
		super(tag);
	}

	public StyledElement(String tag, boolean hasEndTag) {
		super(tag, hasEndTag);
	}

	protected CssStyle getStyle() {
		return style;
	}

	/**
	 * Writes the style into the style attribute and sends it to the browser.
	 */
	protected void updateStyle() {
		String css = style.toString();
		// An empty style gives null, so no empty style="" is written.
		addAttribute("style", css.isEmpty() ? null : css, false);
		// Without an id the browser element cannot be addressed, so the registerUpdate path is
		// taken instead of a style message.
		if (getId() == null) {
			registerUpdate();
			return;
		}
		JsonObject json = command("style");
		// The whole CSS text is sent, not just the property that changed.
		json.addProperty("style", css);
		sendChange(json);
	}

	public T setStyle(CssStyle style) {
		this.style = style;
		updateStyle();
		return self();
	}

	public T setStyle(String cssText) {
		style.setCssText(cssText);
		updateStyle();
		return self();
	}

	private T setCss(String name, String value) {
		style.addAttribute(name, value);
		updateStyle();
		return self();
	}

	// ------------------------------------------------------------------ classes

	public T setClass(String className) {
		return addAttribute("class", className);
	}

	public T addClass(String className) {
		String classes = getAttribute("class");
		if (classes == null || classes.isEmpty()) {
			return setClass(className);
		}
		// Duplicates are skipped: adding "b" to "a b" changes nothing, while adding "c" gives "a b
		// c".
		for (String c : classes.split("\\s+")) {
			if (c.equals(className)) {
				return self();
			}
		}
		return setClass(classes + " " + className);
	}

	public T removeClass(String className) {
		String classes = getAttribute("class");
		if (classes == null) {
			return self();
		}
		StringBuilder sb = new StringBuilder();
		// Every copy of the class is dropped and whitespace is collapsed: removing "a" from "a  b
		// a" gives "b".
		for (String c : classes.split("\\s+")) {
			if (!c.isEmpty() && !c.equals(className)) {
				sb.append(sb.length() > 0 ? " " : "").append(c);
			}
		}
		// Nothing is sent when the rebuilt text equals the original; removing the last class
		// passes null to clear the attribute. A class not present can still rewrite "a  b" as "a
		// b".
		return sb.toString().equals(classes) ? self() : setClass(sb.length() > 0 ? sb.toString() : null);
	}

	// ------------------------------------------------------------------ content

	public void addText(String text) {
		addElement(new Text<>(text));
	}

	public void addText(Text text) {
		addElement(text);
	}

	// ------------------------------------------------------------------ attributes

	public T setAccept(String accept) {
		return addAttribute("accept", accept);
	}

	public T setDisabled(boolean disabled) {
		return addAttribute("disabled", disabled);
	}

	public T setAriaErrorMessage(String id) {
		return addAttribute("aria-errormessage", id);
	}

	public T setAriaInvalid(boolean invalid) {
		// ARIA states are written as the literal text "true" or "false", not as a present or
		// absent boolean attribute.
		return addAttribute("aria-invalid", Boolean.toString(invalid));
	}

	public T setAriaDescribedBy(String id) {
		return addAttribute("aria-describedby", id);
	}

	public T setAriaRequired(boolean required) {
		return addAttribute("aria-required", Boolean.toString(required));
	}

	public void setOnClick(String handler) {
		addAttribute("onclick", handler);
	}

	public void setOnChange(String handler) {
		addAttribute("onchange", handler);
	}

	public void setOnScroll(String handler) {
		addAttribute("onscroll", handler);
	}

	public void setOnScrollEnd(String handler) {
		addAttribute("onscrollend", handler);
	}

	public void setOnLoad(String handler) {
		addAttribute("onload", handler);
	}

	// ------------------------------------------------------------------ CSS

	public T setDisplay(Display display) {
		return setCss("display", display.getValue());
	}

	public T setFont(String font) {
		return setCss("font", font);
	}

	public T setOverflow(String overflow) {
		return setCss("overflow", overflow);
	}

	public T setOverflow(Overflow overflow) {
		return setOverflow(overflow.getValue());
	}

	public T setOverflowX(Overflow overflow) {
		return setCss("overflow-x", overflow.getValue());
	}

	public T setOverflowY(Overflow overflow) {
		return setCss("overflow-y", overflow.getValue());
	}

	public T setWidth(String width) {
		return setCss("width", width);
	}

	public T setWidth(int width) {
		return setWidth(new Px(width).toString());
	}

	public T setHeight(String height) {
		return setCss("height", height);
	}

	/**
	 * Both sizes go to the browser in one style change.
	 */
	public T setSize(String width, String height) {
		// Width goes straight into the style without updateStyle, so the single update in
		// setHeight carries both sizes.
		style.addAttribute("width", width);
		return setHeight(height);
	}

	public T setZIndex(int zIndex) {
		return setCss("z-index", Integer.toString(zIndex));
	}

	public T setPosition(Position position) {
		return setCss("position", position.getValue());
	}

	public T setTop(int top) {
		return setCss("top", new Px(top).toString());
	}

	public T setLeft(int left) {
		return setCss("left", new Px(left).toString());
	}

	/**
	 * @param opacity a percentage, 0 to 100
	 */
	public T setOpacity(int opacity) {
		// 50 becomes "0.5" and 100 becomes "1.0"; the value is not clamped.
		return setCss("opacity", Float.toString(opacity / 100f));
	}

	public T setBackground(Color color) {
		return setCss("background", color.toString());
	}

	public T setMargin(String margin) {
		return setCss("margin", margin);
	}

	public T setVerticalAlign(VerticalAlign align) {
		return setCss("vertical-align", align.getValue());
	}

	public void show() {
		// Passes null for display, where hide sets Display.NONE.
		setCss("display", null);
	}

	public void hide() {
		setDisplay(Display.NONE);
	}
}
