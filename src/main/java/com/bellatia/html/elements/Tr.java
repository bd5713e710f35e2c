/*
 * Builds an HTML table row whose children are header (th) and data (td) cells. The add methods
 * create a cell, or reuse one that is passed in, apply any style or width, attach it with
 * addElement and return it so the caller can keep configuring it. The query methods build a fresh
 * TableCells list from the current children each time, so later changes to the row don't show up
 * in a list already returned. Addition, removal and update notifications from this row are all
 * passed to the parent as a single registerUpdate call.
 */
package com.bellatia.html.elements;

import com.bellatia.css.CssStyle;
import com.bellatia.html.Element;
import com.bellatia.html.Elements;
import com.bellatia.html.StyledElement;

@SuppressWarnings("rawtypes")
public class Tr<T extends Tr<T>> extends StyledElement<T> {

    public Tr() {
        super("tr");
    }

    /** Adds a preconstructed table cell. */
    public final void addCell(TableCell cell) {
        addElement(cell);
    }

    public final Th addHeaderCell() {
        Th th = new Th();
        addElement(th);
        return th;
    }

    public final Th addHeaderCell(CssStyle style) {
        Th th = new Th();
        th.setStyle(style);
        addElement(th);
        return th;
    }

    /**
     * An element that is already a Th is attached as it is; any other element is wrapped in a new
     * Th. For example, passing a Span gives th > span, while passing a Th attaches that same Th.
     */
    public final Th addHeaderCell(Element element) {
        Th th;
        if (element instanceof Th) {
            th = (Th) element;
        } else {
            th = new Th();
            th.addElement(element);
        }
        addElement(th);
        return th;
    }

    /**
     * The width is set on the resulting Th whether it was passed in or newly created, so it
     * replaces any width an existing Th already had.
     */
    public final Th addHeaderCell(Element element, int width) {
        Th th;
        if (element instanceof Th) {
            th = (Th) element;
        } else {
            th = new Th();
            th.addElement(element);
        }
        th.setWidth(width);
        addElement(th);
        return th;
    }

    public final Th addHeaderCell(Element element, String style) {
        Th th;
        if (element instanceof Th) {
            th = (Th) element;
        } else {
            th = new Th();
            th.addElement(element);
        }
        th.setStyle(style);
        addElement(th);
        return th;
    }

    public final Th addHeaderCell(String text) {
        Th th = new Th();
        th.addText(text);
        addElement(th);
        return th;
    }

    public final Th addHeaderCell(String text, String style) {
        Th th = new Th();
        th.addText(text);
        th.setStyle(style);
        addElement(th);
        return th;
    }

    public final Th addHeaderCell(String text, int width) {
        Th th = new Th();
        th.addText(text);
        th.setWidth(width);
        addElement(th);
        return th;
    }

    public final Td addDataCell() {
        Td td = new Td();
        addElement(td);
        return td;
    }

    public final Td addDataCell(CssStyle style) {
        Td td = new Td();
        td.setStyle(style);
        addElement(td);
        return td;
    }

    public final Td addDataCell(Element element) {
        Td td;
        if (element instanceof Td) {
            td = (Td) element;
        } else {
            td = new Td();
            td.addElement(element);
        }
        addElement(td);
        return td;
    }

    public final Td addDataCell(Element element, int width) {
        Td td;
        if (element instanceof Td) {
            td = (Td) element;
        } else {
            td = new Td();
            td.addElement(element);
        }
        td.setWidth(width);
        addElement(td);
        return td;
    }

    /**
     * Unlike the header version, the Td is attached to the row before its text is added.
     */
    public final Td addDataCell(String text) {
        Td td = new Td();
        addElement(td);
        td.addText(text);
        return td;
    }

    public final Td addDataCell(String text, int width) {
        Td td = new Td();
        addElement(td);
        td.addText(text);
        td.setWidth(width);
        return td;
    }

    public final Td addDataCell(Element element, CssStyle style) {
        Td td;
        if (element instanceof Td) {
            td = (Td) element;
        } else {
            td = new Td();
            td.addElement(element);
        }
        td.setStyle(style);
        addElement(td);
        return td;
    }

    public final Td addDataCell(Element element, String style) {
        Td td;
        if (element instanceof Td) {
            td = (Td) element;
        } else {
            td = new Td();
            td.addElement(element);
        }
        td.setStyle(style);
        addElement(td);
        return td;
    }


    /**
     * Wraps the string in a Text element and delegates, so the text always ends up inside a new
     * Td, never in a reused one.
     */
    public final Td addDataCell(String str, CssStyle style) {
        return addDataCell(new Text(str), style);
    }

    public final Td addDataCell(String str, String style) {
        return addDataCell(new Text(str), style);
    }

    /**
     * Returns the created cells in the order they were appended. A number of zero or less adds
     * nothing and returns an empty list.
     */
    public final TableCells addDataCells(int number) {
        TableCells cells = new TableCells();
        for (int x=0; x<number; ++x) {
            Td td = new Td();
            addElement(td);
            cells.add(td);
        }
        return cells;
    }

    /**
     * Casts every child to TableCell, so a child added through addElement that is not a cell
     * causes a ClassCastException here.
     */
    public final TableCells getCells() {
        Elements elements = getElements();
        TableCells cells = new TableCells();
        for (Element e : elements) {
            cells.add((TableCell)e);
        }
        return cells;
    }

    public final TableCells getHeaderCells() {
        Elements elements = getElementsByTagName("th", false);
        TableCells cells = new TableCells();
        for (Element e : elements) {
            cells.add((Th)e);
        }
        return cells;
    }

    public final TableCells getDataCells() {
        Elements elements = getElementsByTagName("td", false);
        TableCells cells = new TableCells();
        for (Element e : elements) {
            cells.add((Td)e);
        }
        return cells;
    }

    /**
     * Header cells take priority: data cells are looked at only when the row has no th children at
     * all. In a row with 2 th and 3 td, getCell(2) looks only at the two header cells and returns
     * null.
     */
    public final TableCell getCell(int colnum) {
        TableCell detail = null;
        TableCells cells = getHeaderCells();
        if (cells.isEmpty()) {
            cells = getDataCells();
        }

        // An index that is negative or past the end returns null instead of throwing.
        if (colnum >= 0 && colnum < cells.size()) {
            detail = cells.get(colnum);
        }
        return detail;
    }

    public final void removeAllCells() {
        removeAllElements();
    }

    public final int getNumberOfCells() {
        return getElementCount();
    }

    /**
     * Addition, removal and update are all reported to the parent as an update. A row with no
     * parent does nothing.
     */
    @Override
    public void registerAddition() {
        Element parent = getParent();
        if (parent != null) {
            parent.registerUpdate();
        }
    }

    @Override
    public void registerSubtraction() {
        Element parent = getParent();
        if (parent != null) {
            parent.registerUpdate();
        }
    }

    @Override
    public void registerUpdate() {
        Element parent = getParent();
        if (parent != null) {
            parent.registerUpdate();
        }
    }
}
