/*
 * Data cell whose setSortData overloads convert a number with the matching toString and store it
 * in a data-sortdata attribute. Example: setSortData(3.5) stores "3.5".
 */
package com.bellatia.html.elements;

public class Td<T extends Td<T>> extends TableCell<T> {

	public Td() {
		super("td");
	}

	public void setSortData(short data){
		setSortData(Short.toString(data));
	}

	public void setSortData(int data){
		setSortData(Integer.toString(data));
	}

	public void setSortData(long data){
		setSortData(Long.toString(data));
	}

	public void setSortData(float data){
		setSortData(Float.toString(data));
	}

	public void setSortData(double data){
		setSortData(Double.toString(data));
	}

	public void setSortData(String data){
		addAttribute("data-sortdata", data);
	}
}
