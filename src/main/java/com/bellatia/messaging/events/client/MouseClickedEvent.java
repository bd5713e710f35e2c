package com.bellatia.messaging.events.client;

import com.bellatia.html.Element;

/**
 * A click in the browser. It reaches every listening element from the one clicked up to the body.
 */
public class MouseClickedEvent {
	private final Element<?> target;

	public MouseClickedEvent(Element<?> target) {
		this.target = target;
	}

	/**
	 * @return the element clicked
	 */
	public Element<?> getTarget() {
		return target;
	}
}
