package com.bellatia.html.elements;

/**
 * Renders the html Q element without having to remember
 * that it is a 'q' tag.
 */
public class Quotation <T extends Quotation<T>>
    extends Q<T>
{
/**
 * Inherits the 'q' tag from Q's no-argument constructor.
 */
public Quotation() {}

public Quotation(String text) {
   super(text);
}
}
