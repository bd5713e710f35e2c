package com.bellatia.css;

import com.bellatia.css.units.Units;

/**
 * The table properties of a table element; each setter returns the element.
 */
public interface TableIntf<T>
{
	T setBorderCollapse(String borderCollapse);

	T setBorderCollapse(BorderCollapse attrValue);

	T setBorderSpacing(String spacing);

	T setBorderSpacing(int pixels);

	T setBorderSpacing(String hspacing, String vspacing);

	T setBorderSpacing(int hspacing, int vspacing);

	T setBorderSpacing(Units units);

	T setBorderSpacing(Units hspacing, Units vspacing);

	T setCaptionSide(String attrValue);

	T setCaptionSide(CaptionSide attrValue);

	T setEmptyCells(String attrValue);

	T setEmptyCells(EmptyCells attrValue);

	T setTableLayout(String attrValue);

	T setTableLayout(TableLayout attrValue);
}
