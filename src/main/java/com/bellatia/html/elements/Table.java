/*
 * Builds a table element that keeps its head, body and foot sections both in fields and in its
 * child list. The constructor creates an empty Thead, Tbody and Tfoot and adds them through the
 * overridden addElement, which puts any new section in the old section's place instead of adding a
 * second one. Row methods go to the body section, and header and footer styling goes to those
 * sections. The CSS setters write into the element's CssStyle and then call updateStyle. A caption
 * and any colgroups are inserted at the front so that they come before the sections.
 */
package com.bellatia.html.elements;

import com.bellatia.css.BorderCollapse;
import com.bellatia.css.CaptionSide;
import com.bellatia.css.CssStyle;
import com.bellatia.css.EmptyCells;
import com.bellatia.css.TableIntf;
import com.bellatia.css.TableLayout;
import com.bellatia.css.units.Px;
import com.bellatia.css.units.Units;
import com.bellatia.html.Element;
import com.bellatia.html.Elements;
import com.bellatia.html.StyledElement;

public class Table<T extends Table<T>> extends StyledElement<T> implements TableIntf<T> {
	public static final int CHAR_SORT = 0;
	public static final int NUM_SORT = 1;
	public static final int DATE_SORT = 2;

	private Caption caption;
	private Thead header;
	private Tbody body;
	private Tfoot footer;

	public Table() {
		super("table");
		header = new Thead<>();
		body = new Tbody<>();
		footer = new Tfoot<>();

		// Each call goes through the override. The section is not yet a child, so replaceSection
		// gets index -1 and appends it, giving the order thead, tbody, tfoot.
		addElement(header);
		addElement(body);
		addElement(footer);
	}

	/**
	 * A Thead, Tbody or Tfoot child replaces the current section of that kind, in the same
	 * position, and the matching field is updated so that getters and row methods use the new
	 * section. Example: adding a Tbody to thead, tbody, tfoot puts it at index 1 and drops the old
	 * body. Any other child goes to the base addElement.
	 */
	@Override
	public T addElement(Element child){
		if (child instanceof Thead) {
			Thead thead = (Thead) child;
			replaceSection(header, thead);
			header = thead;
			return self();
		} else if (child instanceof Tbody) {
			Tbody tbody = (Tbody) child;
			replaceSection(body, tbody);
			body = tbody;
			return self();
		} else if (child instanceof Tfoot) {
			Tfoot tfoot = (Tfoot) child;
			replaceSection(footer, tfoot);
			footer = tfoot;
			return self();
		}
		return super.addElement(child);
	}

	/**
	 * The index is read before removal so that the new section lands where the old one was. If the
	 * old section was not a child (index -1), the base addElement is called directly, bypassing
	 * the override, and the new section is appended.
	 */
	private void replaceSection(Element oldSection, Element newSection) {
		int index = getElements().indexOf(oldSection);
		removeElement(oldSection);
		if (index >= 0) {
			insertElement(index, newSection);
		} else {
			super.addElement(newSection);
		}
	}

	/**
	 * A false flag writes border="0"; it does not drop the attribute.
	 */
	public void setBorder(boolean flag) {
		addAttribute("border", flag ? "1" : "0");
	}

	public void setSortable(boolean sortable){
		addAttribute("sortable", sortable);
	}

	/**
	 * Like the other String CSS setters, this writes into the CssStyle and then calls updateStyle.
	 * The enum and Units overloads turn a null argument into a null string and pass it here.
	 */
	@Override
	public final T setBorderCollapse(String borderCollapse){
		getStyle().addAttribute("border-collapse", borderCollapse);
		updateStyle();
		return self();
	}

	@Override
	public T setBorderCollapse(BorderCollapse attrValue){
		String s = null;
		if(attrValue != null){
			s = attrValue.getValue();
		}
		setBorderCollapse(s);
		return self();
	}

	@Override
	public final T setBorderSpacing(String spacing){
		getStyle().addAttribute("border-spacing", spacing);
		updateStyle();
		return self();
	}

	/**
	 * Wraps the pixel count in a Px unit, e.g. 4 becomes new Px(4), and uses the Units overload.
	 */
	@Override
	public final T setBorderSpacing(int pixels) {
		setBorderSpacing(new Px(pixels));
		return self();
	}

	/**
	 * Joins the values with a space, horizontal first, so "2px" and "4px" become "2px 4px".
	 */
	@Override
	public T setBorderSpacing(String hspacing, String vspacing){
		setBorderSpacing(String.format("%s %s", hspacing, vspacing));
		return self();
	}

	@Override
	public T setBorderSpacing(int hspacing, int vspacing){
		setBorderSpacing(new Px(hspacing), new Px(vspacing));
		return self();
	}

	@Override
	public T setBorderSpacing(Units units) {
		String s = null;
		if(units != null){
			s = units.toString();
		}
		setBorderSpacing(s);
		return self();
	}

	/**
	 * If only one side is non-null, that value alone is written, which CSS applies to both
	 * directions. If both are null, null is passed on.
	 */
	@Override
	public T setBorderSpacing(Units hspacing, Units vspacing) {
		if(hspacing != null && vspacing != null){
			setBorderSpacing(hspacing.toString(), vspacing.toString());
		}else if(hspacing != null){
			setBorderSpacing(hspacing.toString());
		}else if(vspacing != null){
			setBorderSpacing(vspacing.toString());
		}else{
			setBorderSpacing((String) null);
		}
		return self();
	}

	@Override
	public final T setCaptionSide(String attrValue){
		getStyle().addAttribute("caption-side", attrValue);
		updateStyle();
		return self();
	}

	@Override
	public T setCaptionSide(CaptionSide attrValue){
		String s = null;
		if(attrValue != null){
			s = attrValue.getValue();
		}
		setCaptionSide(s);
		return self();
	}

	@Override
	public final T setEmptyCells(String attrValue){
		getStyle().addAttribute("empty-cells", attrValue);
		updateStyle();
		return self();
	}

	@Override
	public T setEmptyCells(EmptyCells attrValue){
		String s = null;
		if(attrValue != null){
			s = attrValue.getValue();
		}
		setEmptyCells(s);
		return self();
	}

	@Override
	public final T setTableLayout(String attrValue){
		getStyle().addAttribute("table-layout", attrValue);
		updateStyle();
		return self();
	}

	@Override
	public final T setTableLayout(TableLayout attrValue){
		String s = null;
		if(attrValue != null){
			s = attrValue.getValue();
		}
		setTableLayout(s);
		return self();
	}

	/**
	 * Removes any earlier caption before inserting the new one at index 0, so repeated calls don't
	 * stack captions and the caption comes first. Passing null only removes the current caption.
	 */
	public void setCaption(Caption caption) {
		if (this.caption != null) {
			removeElement(this.caption);
		}
		this.caption = caption;
		if (caption != null) {
			insertElement(0, caption);
		}
	}

	public void setCaption(String text) {
		setCaption(new Caption(text));
	}

	public Caption getCaption() {
		return caption;
	}

	/**
	 * Counts the leading Caption and Colgroup children and inserts after them. This keeps
	 * colgroups in the order they were added, after the caption and before the sections. Example:
	 * caption, colgroup, thead gives index 2.
	 */
	public void addColgroup(Colgroup colgroup) {
		int index = 0;
		Elements children = getElements();
		for (Element child : children) {
			if (!(child instanceof Caption) && !(child instanceof Colgroup)) {
				break;
			}
			index++;
		}
		insertElement(index, colgroup);
	}

	public void setHeaderStyle(CssStyle style) {
		header.setStyle(style);
	}

	public void setFooterStyle(CssStyle style) {
		footer.setStyle(style);
	}

	/**
	 * The String overloads set a CSS class on the section, not an inline style.
	 */
	public void setHeaderStyle(String cssClass) {
		header.setClass(cssClass);
	}

	public void setFooterStyle(String cssClass) {
		footer.setClass(cssClass);
	}

	/**
	 * A section with no parent, such as one that was removed, is added back through addElement.
	 * replaceSection then finds no index for it and appends it after the existing children.
	 */
	public Thead getHeader() {
		if (header.getParent() == null) {
			addElement(header);
		}
		return header;
	}

	public Tbody getBody() {
		if (body.getParent() == null) {
			addElement(body);
		}
		return body;
	}

	public Tfoot getFooter() {
		if (footer.getParent() == null) {
			addElement(footer);
		}
		return footer;
	}

	/**
	 * Creates the row in the current body section; only the addRow(Tr) overload follows up with
	 * update().
	 */
	public Tr addRow() {
		return body.addRow();
	}

	public void addRow(Tr row) {
		body.addRow(row);
		update();
	}

	/**
	 * Row indexes count only the body's rows; head and foot rows are not included.
	 */
	public void removeRow(int index) {
		body.removeRow(index);
	}

	public void removeRows(int start, int end) {
		body.removeRows(start, end);
	}

	public void removeAllRows() {
		body.removeAllRows();
	}

	public Tr getRow(int index) {
		return body.getRow(index);
	}

}
