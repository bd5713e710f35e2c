/*
 * Listener type for form submissions, each arriving as a FormEvent.
 */
package com.bellatia.messaging.events.client;

public interface FormListener extends ClientEventListener<FormEvent> {
}
