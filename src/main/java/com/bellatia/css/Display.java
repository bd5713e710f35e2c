package com.bellatia.css;

/**
 * Values of the CSS display property.
 */
public enum Display
{
	NONE("none"),
	CONTENTS("contents"),
	BLOCK("block"),
	INLINE("inline"),
	INLINE_BLOCK("inline-block"),
	RUN_IN("run-in"),
	FLOW("flow"),
	FLOW_ROOT("flow-root"),
	LIST_ITEM("list-item"),
	FLEX("flex"),
	INLINE_FLEX("inline-flex"),
	GRID("grid"),
	INLINE_GRID("inline-grid"),
	TABLE("table"),
	INLINE_TABLE("inline-table"),
	TABLE_ROW_GROUP("table-row-group"),
	TABLE_HEADER_GROUP("table-header-group"),
	TABLE_FOOTER_GROUP("table-footer-group"),
	TABLE_ROW("table-row"),
	TABLE_CELL("table-cell"),
	TABLE_COLUMN_GROUP("table-column-group"),
	TABLE_COLUMN("table-column"),
	TABLE_CAPTION("table-caption"),
	RUBY("ruby"),
	RUBY_BASE("ruby-base"),
	RUBY_TEXT("ruby-text"),
	RUBY_BASE_CONTAINER("ruby-base-container"),
	RUBY_TEXT_CONTAINER("ruby-text-container");

	private final String value;

	Display(String value)
	{
		this.value = value;
	}

	/**
	 * @return The CSS text of this value.
	 */
	public String getValue()
	{
		return value;
	}
}
