package com.bellatia.validation;

/**
 * A message produced by a validator: a text and whether it reports an error.
 */
public class ValidationMessage {

    private final String text;
    private final boolean error;

    /**
     * Creates a validation message.
     *
     * @param text The message text
     * @param error true if the message reports an error
     */
    public ValidationMessage(String text, boolean error) {
        this.text = text;
        this.error = error;
    }

    /**
     * Returns the message text.
     *
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * Returns true if the message reports an error. Error displays show only error messages.
     *
     * @return true for an error message
     */
    public boolean isError() {
        return error;
    }
}
