/*
 * Listener type for browser clicks, each arriving as a MouseClickedEvent.
 */
package com.bellatia.messaging.events.client;

public interface MouseClickListener extends ClientEventListener<MouseClickedEvent> {
}
