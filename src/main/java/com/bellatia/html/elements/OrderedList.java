package com.bellatia.html.elements;

/**
 * An ordered list of items.  Synonymous to {@link Ol}.
 *
 */
public class OrderedList<T extends OrderedList<T>> extends Ol<T> {
}
