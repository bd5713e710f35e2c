/*
 * An ArrayList of Tr, built fresh by getRows, with no added behaviour.
 */
package com.bellatia.html.elements;

import java.util.ArrayList;

public class TableRows extends ArrayList<Tr> {
}
