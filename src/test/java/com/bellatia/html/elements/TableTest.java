/*
 * Checks Table markup and row and cell access, comparing rendered HTML with the generated "e" ids
 * removed. Every td and th carries the same inline style, held in CELL.
 */
package com.bellatia.html.elements;

import static org.junit.jupiter.api.Assertions.*;

import com.bellatia.html.Element;

import org.junit.jupiter.api.Test;

class TableTest {
	/**
	 * The style attribute and closing bracket that every rendered cell start tag ends with.
	 */
	private static final String CELL = " style=\"overflow: hidden; height: 100%;\">";

	/** The markup with the generated ids left out. */
	private static String html(Element<?> element) {
		StringBuilder sb = new StringBuilder();
		element.getHtml(sb);
		// Strips only generated ids, so explicit ids would remain in the markup.
		return sb.toString().replaceAll(" id=\"e\\d+\"", "");
	}

	@Test
	void rendersCaptionHeadBodyAndFootInOrder() {
		// Parts are filled in a scrambled order, yet the output is caption, thead, tbody, tfoot,
		// and the second setCaption replaces the first.
		Table<?> table = new Table<>();
		table.getFooter().addRow().addDataCell("1");
		table.addRow().addDataCell("Fish & chips");
		table.getHeader().addRow().addHeaderCell("Dish");
		table.setCaption("Old");
		table.setCaption("Menu");
		assertEquals("<table><caption>Menu</caption>"
			+ "<thead><tr><th" + CELL + "Dish</th></tr></thead>"
			+ "<tbody><tr><td" + CELL + "Fish &amp; chips</td></tr></tbody>"
			+ "<tfoot><tr><td" + CELL + "1</td></tr></tfoot></table>", html(table));
	}

	@Test
	void rowsGoToTheBodyAndCellsAreFoundByColumn() {
		Table<?> table = new Table<>();
		for (int i = 0; i < 4; i++) {
			table.addRow().addDataCell("r" + i);
		}
		// Rows r0 to r3 lose indices 1 and 2, leaving r0 and r3.
		table.removeRows(1, 2);
		assertEquals(2, table.getBody().getRows().size());
		Tr<?> row = table.getRow(1);
		assertEquals("<tr><td" + CELL + "r3</td></tr>", html(row));
		assertNull(table.getRow(2));

		// The row already holds the r3 cell at index 0, so the two new cells sit at indices 1 and
		// 2 and cells.get(1) is the row's cell 2.
		TableCells cells = row.addDataCells(2);
		assertSame(cells.get(1), row.getCell(2));
		assertNull(row.getCell(3));
		Th<?> th = row.addHeaderCell("h");
		// The header cell is found at index 0, ahead of the existing data cells.
		assertSame(th, row.getCell(0));
	}
}
