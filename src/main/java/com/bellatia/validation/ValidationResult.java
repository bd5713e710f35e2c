package com.bellatia.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outcome of a validation: whether the value passed, and the messages produced.
 */
public class ValidationResult {

    private final boolean valid;
    private final List<ValidationMessage> messages;

    /**
     * Creates a validation result.
     *
     * @param valid true if the validation passed
     * @param messages The messages produced (may be null for none); the list is copied
     */
    public ValidationResult(boolean valid, List<ValidationMessage> messages) {
        this.valid = valid;
        this.messages = messages == null
                ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(messages));
    }

    /**
     * Returns true if the validation passed.
     *
     * @return true if valid
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Returns true if the validation failed.
     *
     * @return true if invalid
     */
    public boolean isInvalid() {
        return !valid;
    }

    /**
     * Returns the messages, in the order the validators produced them.
     *
     * @return Unmodifiable list of messages
     */
    public List<ValidationMessage> getMessages() {
        return messages;
    }
}
