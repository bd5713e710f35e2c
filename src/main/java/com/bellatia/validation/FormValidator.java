package com.bellatia.validation;

/**
 * Functional interface for form-level validation.
 */
@FunctionalInterface
public interface FormValidator {

	/**
	 * Validates the form fields and returns a validation result.
	 *
	 * @param context The validation context
	 * @return ValidationResult indicating the outcome
	 */
	ValidationResult validate(ValidationContext context);
}
