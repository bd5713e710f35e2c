package com.bellatia.html.elements.consts;

/**
 * Values of the scope attribute of a th.
 */
public enum ThScope {
	ROW("row"),
	COL("col"),
	ROWGROUP("rowgroup"),
	COLGROUP("colgroup");

	private final String value;

	ThScope(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}
