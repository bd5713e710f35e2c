package com.bellatia.html.controls.popup;

import com.bellatia.css.Overflow;
import com.bellatia.css.Position;
import com.bellatia.css.VerticalAlign;
import com.bellatia.css.color.Color;
import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.containers.GlassPane;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.Table;
import com.bellatia.html.elements.Td;
import com.bellatia.html.elements.Tr;
import com.bellatia.messaging.events.client.MouseClickListener;
import com.bellatia.messaging.events.client.MouseClickedEvent;

/**
 * This class is responsible for displaying a popup message. The message appears
 * over the top the screen. Is not functional popup window, it is only inner window.
 */
public abstract class ModalPopup<T extends ModalPopup<T>> extends Div<T>
{

	private final GlassPane pane;
	private final Content content;
	private String contentClass;
	/**
	 * Off by default, so pane clicks do nothing until setCloseOnClickPane(true) is called.
	 */
	private boolean closeOnClickPane = false;

	/**
	 * Construct ModalPopup with fields
	 */
	public ModalPopup()
	{
		this.pane = new GlassPane();
		// The high z-index keeps the pane above page elements that use a lower z-index.
		this.pane.setZIndex(100_000);
		this.pane.setPosition(Position.ABSOLUTE);
		this.pane.setTop(0);
		this.pane.setLeft(0);
		this.pane.setOpacity(90);
		this.pane.setWidth("100%");
		this.pane.setHeight("100%");
		this.pane.setOverflow(Overflow.AUTO);
		this.pane.registerListener(new PaneClickListener(),
			MouseClickedEvent.class);

		content = new Content();
	}

	/**
	 * Builds the ModalPopup.
	 */
	protected abstract void createContent(Content aContent);

	public final void setPaneColor(Color color)
	{
		pane.setBackground(color);
	}

	public final void setPaneColor(Color color, int opacity)
	{
		pane.setBackground(color);
		pane.setOpacity(opacity);
	}

	public final void setPaneOpacity(int opacity)
	{
		pane.setOpacity(opacity);
	}

	public final void setContentClass(String className)
	{
		this.contentClass = className;
	}

	public final void setCloseOnClickPane(boolean closeOnClickPane)
	{
		this.closeOnClickPane = closeOnClickPane;
	}

	public final void open(HtmlPage page)
	{
		// Auto margins center the popup horizontally inside the full-size table cell.
		this.setMargin("auto");

		// The content class has to be applied here. The content has already
		// been created, so changing this will have no affect.
		if (contentClass != null)
		{
			content.setClass(contentClass);
		}

		page.getBody().addElement(pane);

		final Table table = new Table<>();
		table.setPosition(Position.ABSOLUTE);
		table.setTop(0);
		table.setLeft(0);
		table.setSize("100%", "100%");
		pane.addElement(table);
		final Tr tr = table.addRow();
		// The popup is the only cell of a table that fills the pane, and middle alignment centers
		// it vertically.
		final Td td = tr.addDataCell(this);
		td.setVerticalAlign(VerticalAlign.MIDDLE);

		this.setOverflow(Overflow.HIDDEN);
		content.setOverflowX(Overflow.AUTO);
		content.setOverflowY(Overflow.AUTO);

		// Content is attached before createContent runs, so subclasses build into an element that
		// is already in the tree.
		this.addElement(content);
		this.createContent(content);

		// Shown only after the whole tree is built.
		pane.show();
	}

	/**
	 * Close the popup immediately.
	 */
	public void close()
	{
		// Hide, detach, then clear the pane and the content so the next open starts from an empty
		// pane and createContent does not add its content twice.
		pane.hide();
		pane.removeFromParent();
		pane.removeAllElements();
		content.removeAllElements();
	}

	/**
	 * Close the popup in the future.
	 *
	 * @param millis
	 *            the number of milliseconds in the future.
	 */
	public void close(long millis)
	{
		// The id must match the one checked in onCallback.
		this.requestCallback("close", millis);
	}

	@Override
	public final void onCallback(String id)
	{
		// Any other callback id is ignored.
		if (id.equals("close"))
		{
			this.close();
		}
	}

	/**
	 * Close the popup when the pane is clicked, if enabled.
	 */
	private class PaneClickListener implements MouseClickListener
	{

		@Override
		public void onEvent(MouseClickedEvent mce)
		{
			// The table that centres the popup covers the pane, so a click beside the popup has
			// that table as its target: a click outside the popup closes, and only when enabled.
			Element<?> target = mce.getTarget();
			while (target != null && target != ModalPopup.this)
			{
				target = target.getParent();
			}
			if (closeOnClickPane && target == null)
			{
				close();
			}
		}
	}

	protected class Content extends Div<Content>
	{
	}
}
