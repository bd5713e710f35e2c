package com.bellatia.validation;

/**
 * Marker interface for validation groups.
 *
 * <p>A validator declares its groups through {@link Validator#groups()}; a validation run asked
 * for some groups only runs the validators in one of them or in {@link DefaultGroups.Default}.
 */
public interface ValidationGroup {
}
