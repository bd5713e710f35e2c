package com.bellatia.validation;

import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.InputElement;
import com.bellatia.messaging.events.client.ClientEventListener;
import com.bellatia.messaging.events.client.InputChangeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * An input element with validators, validated each time the user changes its value.
 *
 * <p>A run marks the input with the CSS class {@code validation-error} or
 * {@code validation-valid} and sets its error state; the error display, if any, shows the first
 * error message and gets the class {@code error-message-visible}.
 *
 * @param <T> The type of value the validators validate
 */
public class ValidatedInput<T> implements ClientEventListener<InputChangeEvent> {

    private static final String CSS_CLASS_ERROR = "validation-error";
    private static final String CSS_CLASS_VALID = "validation-valid";
    private static final String CSS_CLASS_MESSAGE_VISIBLE = "error-message-visible";

    private final InputElement<?> input;
    private final StyledElement<?> errorDisplay;
    private final List<Validator<T>> validators = new ArrayList<>();
    /**
     * The state of the last run; true before any run. Volatile, as async runs end on worker
     * threads.
     */
    private volatile boolean valid = true;

    /**
     * Creates a validated input and registers it as a listener of the input's changes.
     *
     * @param input The input element to validate
     * @param errorDisplay The element that shows the error message (may be null)
     */
    public ValidatedInput(InputElement<?> input, StyledElement<?> errorDisplay) {
        this.input = input;
        this.errorDisplay = errorDisplay;
        input.registerListener(this, InputChangeEvent.class);
    }

    /**
     * Adds a validator. Validators run in the order they were added.
     *
     * @param validator The validator
     * @return this ValidatedInput for chaining
     */
    public ValidatedInput<T> addValidator(Validator<T> validator) {
        validators.add(Objects.requireNonNull(validator, "validator"));
        return this;
    }

    /**
     * Gets the input element.
     *
     * @return The input element
     */
    public InputElement<?> getInput() {
        return input;
    }

    /**
     * Gets the error display element.
     *
     * @return The error display, or null if none was given
     */
    public StyledElement<?> getErrorDisplay() {
        return errorDisplay;
    }

    /**
     * Gets the validators of this input.
     *
     * @return A copy of the list of validators
     */
    public List<Validator<?>> getValidators() {
        return new ArrayList<>(validators);
    }

    /**
     * Validates the input's current value with all validators and an empty context.
     *
     * @return The combined validation result
     */
    public ValidationResult validate() {
        return run(new ValidationContext(), null);
    }

    /**
     * Validates the input's current value with all validators.
     *
     * @param context The validation context
     * @return The combined validation result
     */
    public ValidationResult validate(ValidationContext context) {
        return run(context, null);
    }

    /**
     * Validates the input's current value with the validators of the given groups. With no
     * groups all validators run; otherwise a validator runs when one of its groups is among the
     * given ones or is {@link DefaultGroups.Default}.
     *
     * @param context The validation context
     * @param groups The groups to validate
     * @return The combined validation result
     */
    @SafeVarargs
    public final ValidationResult validate(ValidationContext context,
                                           Class<? extends ValidationGroup>... groups) {
        return run(context, groups);
    }

    /**
     * Clears the validation state: no error, neither class, an empty and hidden error display.
     */
    public void clearValidation() {
        valid = true;
        input.setHasError(false);
        input.removeClass(CSS_CLASS_ERROR);
        input.removeClass(CSS_CLASS_VALID);
        if (errorDisplay != null) {
            setDisplayText(errorDisplay, "");
            errorDisplay.removeClass(CSS_CLASS_MESSAGE_VISIBLE);
        }
    }

    /**
     * Returns the state of the last validation run.
     *
     * @return true if the last run passed, or if there was none
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Replaces the content of a display element with the given text.
     *
     * @param display The display element
     * @param text The text to show
     */
    public static void setDisplayText(StyledElement<?> display, String text) {
        display.setText(text);
    }

    /**
     * Validates the input when the user changes its value.
     */
    @Override
    public void onEvent(InputChangeEvent event) {
        validate();
    }

    /**
     * Runs the validators selected by the groups on the input's current value and marks the
     * result.
     */
    private ValidationResult run(ValidationContext context, Class<? extends ValidationGroup>[] groups) {
        @SuppressWarnings("unchecked")
        T value = (T) input.getValue();
        List<ValidationMessage> messages = new ArrayList<>();
        boolean passed = true;

        for (Validator<T> validator : validators) {
            if (!isSelected(validator, groups)) {
                continue;
            }
            ValidationResult result = validator.validate(value, context);
            if (result.isInvalid()) {
                passed = false;
            }
            messages.addAll(result.getMessages());
        }

        mark(passed, messages);
        return new ValidationResult(passed, messages);
    }

    /**
     * The rule of BellatiaForm's group filter: no groups select every validator; otherwise a
     * validator is selected when one of its groups is asked for or is the default group.
     */
    private static boolean isSelected(Validator<?> validator, Class<? extends ValidationGroup>[] groups) {
        if (groups == null || groups.length == 0) {
            return true;
        }
        Set<Class<? extends ValidationGroup>> targetGroups = new HashSet<>(Arrays.asList(groups));
        targetGroups.add(DefaultGroups.Default.class);
        for (Class<? extends ValidationGroup> group : validator.groups()) {
            if (targetGroups.contains(group)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the input and the error display with the outcome of a run. A failure without an
     * error-level message leaves the display as it was.
     */
    private void mark(boolean passed, List<ValidationMessage> messages) {
        valid = passed;
        input.setHasError(!passed);
        if (passed) {
            input.addClass(CSS_CLASS_VALID);
            input.removeClass(CSS_CLASS_ERROR);
            if (errorDisplay != null) {
                setDisplayText(errorDisplay, "");
                errorDisplay.removeClass(CSS_CLASS_MESSAGE_VISIBLE);
            }
            return;
        }

        input.addClass(CSS_CLASS_ERROR);
        input.removeClass(CSS_CLASS_VALID);
        if (errorDisplay != null) {
            for (ValidationMessage message : messages) {
                if (message.isError()) {
                    setDisplayText(errorDisplay, message.getText());
                    errorDisplay.addClass(CSS_CLASS_MESSAGE_VISIBLE);
                    break;
                }
            }
        }
    }
}
