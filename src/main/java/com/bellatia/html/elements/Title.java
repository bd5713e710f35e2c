/*
 * Title element for the document head; the text constructor sets its content through setText.
 */
package com.bellatia.html.elements;

import com.bellatia.html.RawTextElement;

public class Title<T extends Title<T>> extends RawTextElement<T> implements HeadElement {

	public Title() {
		super("title");
		excludeId();
	}

	public Title(String title) {
		super("title");
		setText(title);
		excludeId();
	}
}
