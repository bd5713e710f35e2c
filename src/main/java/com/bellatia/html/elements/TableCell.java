/*
 * Base for td and th cells that starts every cell with overflow hidden and height 100%, and stores
 * colspan, rowspan and headers as attributes. Each addition, removal or update notification
 * becomes one registerUpdate on the parent, and does nothing when there is no parent.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.StyledContainerElement;

public abstract class TableCell<T extends TableCell<T>> extends StyledContainerElement<T> {

	public TableCell(String tagName) {
		super(tagName);
		setOverflow("hidden");
		setHeight("100%");
	}

	public T setColSpan(int colspan){
		addAttribute("colspan", Integer.toString(colspan));
		return self();
	}

	public T setHeaders(String headerId){
		addAttribute("headers", headerId);
		return self();
	}

	public T setRowSpan(int rowspan){
		addAttribute("rowspan", Integer.toString(rowspan));
		return self();
	}

	/**
	 * Returns 0 when rowspan is unset; a non-numeric value makes parseInt throw
	 * NumberFormatException.
	 */
	protected int getRowSpan(){
		String val = getAttribute("rowspan");
		return (val != null) ? Integer.parseInt(val) : 0;
	}

	@Override
	final public void registerAddition() {
		Element parent = getParent();
		if (parent != null) {
			parent.registerUpdate();
		}
	}

	@Override
	final public void registerSubtraction() {
		Element parent = getParent();
		if (parent != null) {
			parent.registerUpdate();
		}
	}

	@Override
	final public void registerUpdate() {
		Element parent = getParent();
		if (parent != null) {
			parent.registerUpdate();
		}
	}
}
