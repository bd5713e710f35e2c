package com.bellatia.validation;

/**
 * Validates a single value.
 *
 * <p>Validators are written by the application. A validator may belong to validation groups,
 * see {@link #groups()} and {@link #forGroups(Class[])}.
 *
 * @param <T> The type of value this validator can validate
 */
public interface Validator<T> {

    /**
     * Validates the given value.
     *
     * @param value The value to validate (may be null)
     * @param context The values of the form's fields and the name of the field being validated
     * @return ValidationResult indicating success or failure with message(s)
     */
    ValidationResult validate(T value, ValidationContext context);

    /**
     * Returns the message this validator reports on failure.
     *
     * @return validation message
     */
    String getMessage();

    /**
     * Returns a validator like this one that reports the given message.
     *
     * @param message The message to report on failure
     * @return The new validator
     */
    Validator<T> withMessage(String message);

    /**
     * Returns the groups this validator belongs to. A validator in no group runs only when no
     * groups are asked for.
     *
     * @return The groups; empty by default
     */
    @SuppressWarnings("unchecked")
    default Class<? extends ValidationGroup>[] groups() {
        return new Class[0];
    }

    /**
     * Returns a validator that validates as this one and belongs to the given groups.
     *
     * @param groups The groups
     * @return A {@link GroupedValidator} wrapping this validator
     */
    @SuppressWarnings("unchecked")
    default Validator<T> forGroups(Class<? extends ValidationGroup>... groups) {
        return new GroupedValidator<>(this, groups);
    }
}
