/*
 * Gives Br a longer name, adding no members.
 */
package com.bellatia.html.elements;

public class LineBreak<T extends LineBreak<T>> extends Br<T> {
}
