package com.bellatia.html.containers;

import com.bellatia.html.StyledContainerElement;

/**
 * A div laid over the whole page, under a modal popup.
 */
public class GlassPane extends StyledContainerElement<GlassPane> {
	public GlassPane() {
		super("div");
	}
}
