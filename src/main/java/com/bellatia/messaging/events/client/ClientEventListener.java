package com.bellatia.messaging.events.client;

/**
 * Receives the events of one type that an element dispatches.
 *
 * @param <E> the event type
 */
public interface ClientEventListener<E> {
	void onEvent(E event);
}
