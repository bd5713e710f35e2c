/*
 * Checks that each CSS length unit type writes its number followed by its unit suffix, so a float
 * value prints in float form ("16.0px", "2.0vmin") while Percent prints a whole number ("50%").
 */
package com.bellatia.css.units;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UnitsTest {
	@Test
	void eachUnitWritesItsValueAndSuffix() {
		// assertAll runs every case and reports all the mismatches together instead of stopping at
		// the first one.
		assertAll(
			() -> assertEquals("16.0px", new Px(16).toString()),
			() -> assertEquals("50%", new Percent(50).toString()),
			() -> assertEquals("1.5em", new Em(1.5f).toString()),
			() -> assertEquals("1.5rem", new Rem(1.5f).toString()),
			() -> assertEquals("2.0ex", new Ex(2).toString()),
			() -> assertEquals("2.0ch", new Ch(2).toString()),
			() -> assertEquals("2.0cm", new Cm(2).toString()),
			() -> assertEquals("2.0mm", new Mm(2).toString()),
			() -> assertEquals("2.0in", new In(2).toString()),
			() -> assertEquals("2.0pt", new Pt(2).toString()),
			() -> assertEquals("2.0pc", new Pc(2).toString()),
			() -> assertEquals("2.0vh", new Vh(2).toString()),
			() -> assertEquals("2.0vw", new Vw(2).toString()),
			() -> assertEquals("2.0vmin", new Vmin(2).toString()),
			() -> assertEquals("2.0vmax", new Vmax(2).toString()));
	}
}
