package com.bellatia.validation;

/**
 * Async validator interface for server-side validation.
 *
 * <p>Implementations can perform slow operations like database lookups
 * to validate input values (e.g., checking if email is unique,
 * checking if username is available).
 *
 * @param <T> The type of value this validator can validate
 */
public interface AsyncValidator<T> {

    /**
     * Validates the given value.
     *
     * @param value The value to validate (may be null)
     * @param context Additional context information
     * @return ValidationResult indicating success or failure with message(s)
     */
    ValidationResult validateAsync(T value, ValidationContext context);

    /**
     * Returns the debounce delay in milliseconds.
     * Default is 400ms.
     *
     * @return Debounce delay in milliseconds
     */
    default int getDebounceMs() {
        // Read once when the validator is added to an AsyncValidatedInput, which keeps the largest
        // value seen. Returning less than 400 has no effect there unless setDebounce is used.
        return 400;
    }

    /**
     * Returns the validation message.
     *
     * @return validation message
     */
    String getMessage();
}
