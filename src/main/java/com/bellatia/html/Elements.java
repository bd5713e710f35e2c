package com.bellatia.html;

import java.util.ArrayList;

/**
 * A list of elements.
 */
@SuppressWarnings("rawtypes")
public class Elements extends ArrayList<Element> {
}
