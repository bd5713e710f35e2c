package com.bellatia.example;

import com.bellatia.PageServlet;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.A;
import com.bellatia.html.elements.Form;
import com.bellatia.html.elements.H1;
import com.bellatia.html.elements.P;
import com.bellatia.html.elements.Table;
import com.bellatia.html.elements.TextInput;
import com.bellatia.html.elements.Tr;

import javax.servlet.annotation.WebServlet;

/**
 * The example page: a heading, a paragraph, a link, a small table and a form.
 */
public class HelloPage extends HtmlPage {
	public HelloPage() {
		getHead().setTitle("Hello");
		addElement(new H1<>("Hello"));
		addElement(new P<>("A page built on the server."));
		addElement(new A<>("https://example.com/", "A link"));

		Table<?> table = new Table<>();
		Tr head = table.getHeader().addRow();
		head.addHeaderCell("Name");
		head.addHeaderCell("Size");
		Tr row = table.addRow();
		row.addDataCell("Apple");
		row.addDataCell("3");
		addElement(table);

		Form<?> form = new Form<>();
		form.addElement(new TextInput<>("name"));
		addElement(form);
	}

	@WebServlet("/")
	public static class Servlet extends PageServlet {}
}
