/*
 * Package-private base for thead, tbody and tfoot that manages tr children and passes every
 * addition, removal or update notification to its parent as registerUpdate. Row indexes are
 * positions in the list that getElementsByTagName("tr", false) returns, and getRows copies that
 * list into a new TableRows on each call.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.Elements;
import com.bellatia.html.StyledElement;

class TableElement<T extends TableElement<T>> extends StyledElement<T> {

	public TableElement(String tagName) {
		super(tagName);
	}

	public Tr addRow() {
		Tr row = new Tr();
		addElement(row);
		return row;
	}

	public void addRow(Tr row) {
		addElement(row);
	}

	/**
	 * Returns null when the index is past the last row. A negative index reaches rows.get and
	 * throws IndexOutOfBoundsException.
	 */
	public Tr getRow(int index) {
		Tr row = null;
		TableRows rows = getRows();
		if (index < rows.size()) {
			row = rows.get(index);
		}
		return row;
	}

	public TableRows getRows() {
		Elements elements = getElementsByTagName("tr", false);
		TableRows rows = new TableRows();
		for (Element element : elements) {
			rows.add((Tr) element);
		}
		return rows;
	}

	public void removeAllRows() {
		removeAllElements();
	}

	public void removeRow(int index) {
		Elements rows = super.getElementsByTagName("tr", false);
		if (index < rows.size()) {
			removeElement(rows.get(index));
		}
	}

	/**
	 * Removes the rows at positions start through end, inclusive; positions outside the row count
	 * are ignored. Example: start 1 and end 2 on four rows removes the second and third rows.
	 */
	public void removeRows(int start, int end) {
		Elements rows = super.getElementsByTagName("tr", false);
		for (int i = 0; i < rows.size(); i++) {
			if (i >= start && i <= end) {
				removeElement(rows.get(i));
			}
		}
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
