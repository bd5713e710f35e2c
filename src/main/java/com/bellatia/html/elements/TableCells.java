/*
 * An ArrayList of TableCell with no added behaviour, used as a named type.
 */
package com.bellatia.html.elements;

import java.util.ArrayList;

public class TableCells extends ArrayList<TableCell> {
}
