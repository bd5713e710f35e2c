package com.bellatia.html.elements;

import com.bellatia.Parameters;
import com.bellatia.html.StyledContainerElement;
import com.bellatia.messaging.commands.FormSubmitCommand;
import com.bellatia.messaging.events.client.FormEvent;
import com.bellatia.messaging.events.client.FormListener;
import com.bellatia.validation.DefaultGroups;
import com.bellatia.validation.FormValidator;
import com.bellatia.validation.ValidatedInput;
import com.bellatia.validation.ValidationContext;
import com.bellatia.validation.ValidationGroup;
import com.bellatia.validation.ValidationMessage;
import com.bellatia.validation.ValidationResult;
import com.bellatia.validation.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Bellatia enhanced HTML5 form.
 */
public class BellatiaForm<T extends BellatiaForm<T>> extends StyledContainerElement<T> {

	/**
	 * Keyed by input name. Insertion order is kept, so fields are validated and messages listed in
	 * the order they were registered.
	 */
	private java.util.Map<String, ValidatedInput<?>> validatedInputs;
	private java.util.List<FormValidator> formValidators;

	public BellatiaForm() {
		super("form");
		addAttribute("onsubmit", "bellatia.form.onFormSubmit(this, event)");
	}

	public BellatiaForm(String id) {
		this();
		setId(id);
	}

	/**
	 * Register a form listener.
	 */
	public void registerListener(FormListener listener) {
		registerListener(listener, FormEvent.class);
	}

	/**
	 * Add a validated input to this form.
	 *
	 * @param validatedInput the validated input to add
	 */
	public final T addValidatedInput(ValidatedInput<?> validatedInput) {
		// An input with a null or empty name is dropped without notice. Re-adding a name replaces
		// the old entry but keeps its original position.
		if (validatedInputs == null) {
			validatedInputs = new LinkedHashMap<String, ValidatedInput<?>>();
		}
		InputElement<?> input = validatedInput.getInput();
		String name = input.getName();
		if (name != null && !name.isEmpty()) {
			validatedInputs.put(name, validatedInput);
		}
		return self();
	}

	/**
	 * Remove a validated input from this form.
	 *
	 * @param fieldName the field name
	 */
	public final T removeValidatedInput(String fieldName) {
		if (validatedInputs != null) {
			validatedInputs.remove(fieldName);
		}
		return self();
	}

	/**
	 * Add a form-level (cross-field) validator.
	 *
	 * @param validator the form validator
	 */
	public final T addFormValidator(FormValidator validator) {
		if (formValidators == null) {
			formValidators = new ArrayList<FormValidator>();
		}
		// The same validator can be added twice and will then run twice.
		formValidators.add(validator);
		return self();
	}

	/**
	 * Remove a form-level validator.
	 *
	 * @param validator the form validator to remove
	 */
	public final T removeFormValidator(FormValidator validator) {
		if (formValidators != null) {
			formValidators.remove(validator);
		}
		return self();
	}

	/**
	 * Validate all registered validated inputs.
	 *
	 * @param parameters the form parameters
	 * @return combined validation result
	 */
	public ValidationResult validate(Parameters parameters) {
		// The context holds every submitted parameter, not only the registered fields, so form
		// validators can read any of them.
		ValidationContext context = buildValidationContext(parameters);
		return validateWithContext(context, parameters);
	}

	/**
	 * Validate with explicit validation groups.
	 */
	@SafeVarargs
		protected final ValidationResult validate(Parameters parameters, Class<? extends ValidationGroup>... groups) {
		return validateWithGroups(parameters, groups);
	}

	/**
	 * Validate using current input values (without parameters).
	 *
	 * @return combined validation result
	 */
	public ValidationResult validate() {
		// With no parameters, each validated input checks its own current value.
		ValidationContext context = buildValidationContextFromInputs();
		return validateWithContext(context, null);
	}

	/**
	 * Validate form from a FormEvent.
	 */
	public ValidationResult validate(FormEvent event) {
		return validate(event.getParameters());
	}

	/**
	 * Validate form from a FormEvent with validation groups.
	 */
	@SafeVarargs
		public final ValidationResult validate(FormEvent event, Class<? extends ValidationGroup>... groups) {
		// These group variants always take the parameter path, so field validators are filtered by
		// group. Form-level validators still run in full.
		return validate(event.getParameters(), groups);
	}

	/**
	 * Validate for create operation.
	 */
	public ValidationResult validateForCreate(FormEvent event) {
		return validate(event, DefaultGroups.Create.class);
	}

	/**
	 * Validate for update operation.
	 */
	public ValidationResult validateForUpdate(FormEvent event) {
		return validate(event, DefaultGroups.Update.class);
	}

	/**
	 * Validate for draft operation.
	 */
	public ValidationResult validateForDraft(FormEvent event) {
		return validate(event, DefaultGroups.Draft.class);
	}

	/**
	 * Clear all validation errors from all validated inputs.
	 */
	public void clearValidation() {
		if (validatedInputs != null) {
			for (ValidatedInput<?> validatedInput : validatedInputs.values()) {
				validatedInput.clearValidation();
			}
		}
	}

	/**
	 * Check if all validated inputs currently report themselves as valid.
	 */
	public boolean isFormValid() {
		// Reports the state left by the last validation and does not re-run the validators; with
		// no inputs it is true.
		if (validatedInputs == null) {
			return true;
		}
		for (ValidatedInput<?> validatedInput : validatedInputs.values()) {
			if (!validatedInput.isValid()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Get the validated input for a specific field.
	 *
	 * @param fieldName the field name
	 * @return the validated input, or null if not found
	 */
	public ValidatedInput<?> getValidatedInput(String fieldName) {
		if (validatedInputs == null) {
			return null;
		}
		return validatedInputs.get(fieldName);
	}

	/**
	 * Get all validated inputs.
	 *
	 * @return list of all validated inputs
	 */
	public java.util.List<ValidatedInput<?>> getValidatedInputs() {
		// Both getters return a fresh copy, so changes to the list do not affect the form.
		if (validatedInputs == null) {
			return new ArrayList<ValidatedInput<?>>();
		}
		return new ArrayList<ValidatedInput<?>>(validatedInputs.values());
	}

	/**
	 * Get all form validators.
	 *
	 * @return list of all form validators
	 */
	public java.util.List<FormValidator> getFormValidators() {
		if (formValidators == null) {
			return new ArrayList<FormValidator>();
		}
		return new ArrayList<FormValidator>(formValidators);
	}

	/**
	 * Sends a command to the client to submit this form via JavaScript.
	 */
	public void submit() {
		// Asks the client to submit the form with this element's id, so the id must be set by
		// then.
		sendCommand(new FormSubmitCommand(getId()));
	}

	/**
	 * Empty by default; subclasses override these to act on submission.
	 */
	public void onFormSubmit() {
	}

	public void onSubmit(Parameters parameters) {
	}

	/**
	 * Validate using parameters with validation groups.
	 */
	@SafeVarargs
		private final ValidationResult validateWithGroups(Parameters parameters, Class<? extends ValidationGroup>... groups) {
		ValidationContext context = buildValidationContext(parameters);
		return validateWithContextAndGroups(context, parameters, groups);
	}

	/**
	 * Validate with context and groups.
	 */
	@SafeVarargs
		private final ValidationResult validateWithContextAndGroups(ValidationContext context, 
																	Parameters parameters,
																	Class<? extends ValidationGroup>... groups) {
		// Every field and form validator runs even after a failure, so all messages are gathered.
		// isValid only ever goes from true to false.
		java.util.List<ValidationMessage> allMessages = new ArrayList<ValidationMessage>();
		boolean isValid = true;

		// Validate individual fields with groups
		if (validatedInputs != null) {
			for (java.util.Map.Entry<String, ValidatedInput<?>> entry : validatedInputs.entrySet()) {
				String fieldName = entry.getKey();
				ValidatedInput<?> validatedInput = entry.getValue();
				ValidationContext fieldContext = context.forField(fieldName);

				if (parameters != null) {
					// Parameter-based validation
					String paramValue = parameters.getParameterValue(fieldName);
					// Field validators get only the single value from getParameterValue. For a
					// repeated field the full list is only in the context.
					ValidationResult result = validateInputWithValueAndGroups(validatedInput, paramValue, fieldContext, groups);
					if (!result.isValid()) {
						isValid = false;
					}
					allMessages.addAll(result.getMessages());
				} else {
					// Let the validated input validate its own value
					ValidationResult result = validatedInput.validate(fieldContext, groups);
					if (!result.isValid()) {
						isValid = false;
					}
					allMessages.addAll(result.getMessages());
				}
			}
		}

		// Run form-level validators
		if (formValidators != null) {
			// Form validators see the whole context, not a per-field one, and are not filtered by
			// group.
			for (FormValidator formValidator : formValidators) {
				ValidationResult result = formValidator.validate(context);
				if (!result.isValid()) {
					isValid = false;
				}
				allMessages.addAll(result.getMessages());
			}
		}

		return new ValidationResult(isValid, allMessages);
	}

	/**
	 * Validate input with specific value and validation groups.
	 */
	@SafeVarargs
		private final ValidationResult validateInputWithValueAndGroups(ValidatedInput<?> validatedInput, 
																		 java.lang.Object value, 
																		 ValidationContext context, 
																		 Class<? extends ValidationGroup>... groups) {
		java.util.List<Validator<?>> allValidators = validatedInput.getValidators();
		java.util.List<Validator<?>> activeValidators = filterValidatorsByGroup(allValidators, groups);
		
		boolean fieldValid = true;
		java.util.List<ValidationMessage> fieldMessages = new ArrayList<ValidationMessage>();

		// Run filtered validators on the specific value
		for (Validator<?> validator : activeValidators) {
			// The cast lets one loop feed the raw parameter to validators of any declared type.
			@SuppressWarnings("unchecked")
			ValidationResult result = ((Validator<java.lang.Object>)validator).validate(value, context);
			if (!result.isValid()) {
				fieldValid = false;
			}
			fieldMessages.addAll(result.getMessages());
		}

		// Update visual indicator
		InputElement<?> input = validatedInput.getInput();
		// The error flag is set on every run, so a field that passes has a flag from an earlier
		// failure cleared.
		input.setHasError(!fieldValid);

		// Update error message display
		if (!fieldValid && validatedInput.getErrorDisplay() != null) {
			// Shows the first message marked as an error and skips the others. If a field fails
			// without any error message, the display is left as it was.
			String firstError = null;
			for (ValidationMessage msg : fieldMessages) {
				if (msg.isError()) {
					firstError = msg.getText();
					break;
				}
			}
			if (firstError != null) {
				ValidatedInput.setDisplayText(validatedInput.getErrorDisplay(), firstError);
				validatedInput.getErrorDisplay().addClass("error-message-visible");
			}
		} else if (fieldValid && validatedInput.getErrorDisplay() != null) {
			// A passing field empties and hides its error display.
			ValidatedInput.setDisplayText(validatedInput.getErrorDisplay(), "");
			validatedInput.getErrorDisplay().removeClass("error-message-visible");
		}

		return new ValidationResult(fieldValid, fieldMessages);
	}

	/**
	 * Filter validators by validation groups.
	 * Logic:
	 * - If no groups specified, include all validators
	 * - If groups specified, include validators if they belong to ANY of the specified groups or DefaultGroups.Default
	 * - Exclude validators that don't match the requested groups
	 */
	@SafeVarargs
	private final java.util.List<Validator<?>> filterValidatorsByGroup(java.util.List<Validator<?>> validators, 
															 Class<? extends ValidationGroup>... groups) {
		// If no groups specified, use all validators
		if (groups == null || groups.length == 0) {
			// With no groups, the caller's own list comes back, not a copy.
			return validators;
		}

		// Create set of requested groups including DefaultGroups.Default
		Set<Class<? extends ValidationGroup>> targetGroups = new HashSet<Class<? extends ValidationGroup>>(Arrays.asList(groups));
		// Default is always added, so validators in Default run whatever groups are asked for. For
		// example, with {Create} a {Default} validator runs and an {Update} one does not.
		targetGroups.add(DefaultGroups.Default.class);

		java.util.List<Validator<?>> result = new ArrayList<Validator<?>>();
		
		for (Validator<?> validator : validators) {
			// A validator that declares no groups never matches once groups are given.
			Class<? extends ValidationGroup>[] validatorGroups = validator.groups();
			
			// Check if validator belongs to any of the target groups
			for (Class<? extends ValidationGroup> validatorGroup : validatorGroups) {
				if (targetGroups.contains(validatorGroup)) {
					result.add(validator);
					// Stops at the first match, so a validator in {Create, Update} is added only
					// once.
					break; // No need to check other groups for this validator
				}
			}
		}

		return result;
	}

	/**
	 * Build validation context from form parameters.
	 *
	 * @param parameters the form parameters
	 * @return validation context with all form fields
	 */
	private ValidationContext buildValidationContext(Parameters parameters) {
		ValidationContext context = new ValidationContext();
		for (String name : parameters.getParameterNames()) {
			java.util.List<String> values = parameters.getParameterValues(name);
			// A parameter with no values is left out. One value is stored as a String, several as
			// a List, e.g. tags=a&tags=b gives ["a", "b"].
			if (values.size() == 1) {
				// Single value - store as String
				context = context.withField(name, values.get(0));
			} else if (values.size() > 1) {
				// Multiple values - store as List<String>
				context = context.withField(name, values);
			}
		}
		return context;
	}

	/**
	 * Build validation context from current input values (without parameters).
	 *
	 * @return validation context with all current form values
	 */
	private ValidationContext buildValidationContextFromInputs() {
		ValidationContext context = new ValidationContext();
		if (validatedInputs != null) {
			// Only registered inputs are included, under the names they were registered with.
			for (java.util.Map.Entry<String, ValidatedInput<?>> entry : validatedInputs.entrySet()) {
				String name = entry.getKey();
				InputElement<?> input = entry.getValue().getInput();
				java.lang.Object value = input.getValue();
				context = context.withField(name, value);
			}
		}
		return context;
	}

	/**
	 * Validate with context and parameters.
	 */
	private ValidationResult validateWithContext(ValidationContext context, Parameters parameters) {
		java.util.List<ValidationMessage> allMessages = new ArrayList<ValidationMessage>();
		boolean isValid = true;

		// Validate individual fields
		if (validatedInputs != null) {
			for (java.util.Map.Entry<String, ValidatedInput<?>> entry : validatedInputs.entrySet()) {
				String fieldName = entry.getKey();
				ValidatedInput<?> validatedInput = entry.getValue();
				ValidationContext fieldContext = context.forField(fieldName);

				if (parameters != null) {
					// Parameter-based validation
					String paramValue = parameters.getParameterValue(fieldName);
					// The method adds this field's messages straight to allMessages and reports
					// only pass or fail.
					boolean fieldValid = validateInputWithValue(validatedInput, paramValue, fieldContext, allMessages);
					if (!fieldValid) {
						isValid = false;
					}
				} else {
					// Let the validated input validate its own value
					ValidationResult result = validatedInput.validate(fieldContext);
					if (!result.isValid()) {
						isValid = false;
					}
					allMessages.addAll(result.getMessages());
				}
			}
		}

		// Run form-level validators
		if (formValidators != null) {
			for (FormValidator formValidator : formValidators) {
				ValidationResult result = formValidator.validate(context);
				if (!result.isValid()) {
					isValid = false;
				}
				allMessages.addAll(result.getMessages());
			}
		}

		return new ValidationResult(isValid, allMessages);
	}

	/**
	 * Validate input with specific value.
	 */
	private boolean validateInputWithValue(ValidatedInput<?> validatedInput, java.lang.Object value, 
											 ValidationContext context, java.util.List<ValidationMessage> allMessages) {
		java.util.List<Validator<?>> validators = validatedInput.getValidators();
		boolean fieldValid = true;
		java.util.List<ValidationMessage> fieldMessages = new ArrayList<ValidationMessage>();

		// Run validators on the specific value
		for (Validator<?> validator : validators) {
			// Unlike the group path, every validator of the input runs here.
			@SuppressWarnings("unchecked")
			ValidationResult result = ((Validator<java.lang.Object>)validator).validate(value, context);
			if (!result.isValid()) {
				fieldValid = false;
			}
			fieldMessages.addAll(result.getMessages());
		}

		// Add field messages to all messages
		allMessages.addAll(fieldMessages);

		// Update visual indicator
		InputElement<?> input = validatedInput.getInput();
		input.setHasError(!fieldValid);

		// Update error message display
		if (!fieldValid && validatedInput.getErrorDisplay() != null) {
			String firstError = null;
			for (ValidationMessage msg : fieldMessages) {
				if (msg.isError()) {
					firstError = msg.getText();
					break;
				}
			}
			if (firstError != null) {
				ValidatedInput.setDisplayText(validatedInput.getErrorDisplay(), firstError);
				validatedInput.getErrorDisplay().addClass("error-message-visible");
			}
		} else if (fieldValid && validatedInput.getErrorDisplay() != null) {
			ValidatedInput.setDisplayText(validatedInput.getErrorDisplay(), "");
			validatedInput.getErrorDisplay().removeClass("error-message-visible");
		}

		return fieldValid;
	}
}
