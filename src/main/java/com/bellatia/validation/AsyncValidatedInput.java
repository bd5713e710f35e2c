package com.bellatia.validation;

import com.bellatia.BellatiaWorkerThread;
import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.InputElement;
import com.bellatia.messaging.events.client.InputChangeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Extends {@link ValidatedInput} with async/server-side validation.
 *
 * <p>On an input change, this component runs the synchronous validators
 * and, if they pass, runs the async validators on a worker thread.
 * Error CSS is applied after the async validators complete.
 *
 * <p>The loading indicator is shown during async validation.
 */
public class AsyncValidatedInput<T> extends ValidatedInput<T> {

    /**
     * Added to the input while an async run is in flight; the loading indicator gets the visible
     * class instead.
     */
    private static final String CSS_CLASS_VALIDATING = "validating";
    private static final String CSS_CLASS_LOADING_VISIBLE = "visible";

    private final List<AsyncValidator<T>> asyncValidators = new ArrayList<>();
    /**
     * Incremented for each queued run. A worker applies its result only if its id is still the
     * latest, so older runs are discarded.
     */
    private final AtomicLong currentRequestId = new AtomicLong(0);

    private StyledElement<?> loadingIndicator = null;
    /**
     * Starts at 400 ms and is raised by addAsyncValidator to the largest validator debounce.
     * Validators reporting 250 and 800 leave it at 800.
     */
    private int debounceMs = 400;

    // Track whether async validation is pending
    private volatile boolean asyncValidationPending = false;

    /**
     * Creates an AsyncValidatedInput from an existing InputElement.
     *
     * @param input The input element to wrap
     */
    public AsyncValidatedInput(InputElement<?> input) {
        this(input, null);
    }

    /**
     * Creates an AsyncValidatedInput from an existing InputElement with an error display.
     *
     * @param input The input element to wrap
     * @param errorDisplay The error display element (shows validation messages)
     */
    public AsyncValidatedInput(InputElement<?> input, StyledElement<?> errorDisplay) {
        super(input, errorDisplay);
    }

    /**
     * Adds an async server-side validator.
     * Async validators run AFTER all synchronous validators pass.
     *
     * @param validator The async validator
     * @return this AsyncValidatedInput for chaining
     */
    public AsyncValidatedInput<T> addAsyncValidator(AsyncValidator<T> validator) {
        asyncValidators.add(validator);
        // Set debounce to the max of all async validators and our default
        if (validator.getDebounceMs() > debounceMs) {
            debounceMs = validator.getDebounceMs();
        }
        return this;
    }

    /**
     * Sets the debounce delay in milliseconds for async validation.
     *
     * @param ms Debounce delay in milliseconds
     * @return this AsyncValidatedInput for chaining
     */
    public AsyncValidatedInput<T> setDebounce(int ms) {
        // Unlike addAsyncValidator, this also lowers the value. A later addAsyncValidator can
        // raise it again.
        this.debounceMs = ms;
        return this;
    }

    /**
     * Sets a loading indicator element that shows during async validation.
     * The "visible" class is added to it while validation is in progress.
     *
     * @param indicator The loading indicator element (e.g., spinner)
     * @return this AsyncValidatedInput for chaining
     */
    public AsyncValidatedInput<T> setLoadingIndicator(StyledElement<?> indicator) {
        this.loadingIndicator = indicator;
        return this;
    }

    /**
     * Handles an input change.
     * 1. Runs sync validation first
     * 2. If sync passes, queues async validation
     */
    @Override
    public void onEvent(InputChangeEvent event) {
        // Run sync validation (immediate feedback)
        ValidationResult syncResult = super.validate();
        // Async validators run only when sync validation passed and at least one is registered.
        if (syncResult.isInvalid() || asyncValidators.isEmpty()) {
            return;
        }

        // Sync passed - queue async validation
        queueAsyncValidation();
    }

    /**
     * Runs both sync and async validation.
     * For form-level validation (e.g., before submit).
     *
     * @return Combined validation result from the sync and async validators
     */
    @Override
    public ValidationResult validate() {
        // Here the async validators run on the calling thread and block until all finish, so the
        // result covers both stages.
        ValidationResult syncResult = super.validate();
        if (syncResult.isInvalid() || asyncValidators.isEmpty()) {
            return syncResult;
        }

        // Sync passed - also run async validators synchronously (for form-level validation)
        return runAsyncValidatorsSync(syncResult);
    }

    /**
     * Validates with the given context.
     * Also runs async validators if sync validation passes.
     *
     * @param context The validation context
     * @return Combined validation result
     */
    @Override
    public ValidationResult validate(ValidationContext context) {
        ValidationResult syncResult = super.validate(context);
        if (syncResult.isInvalid() || asyncValidators.isEmpty()) {
            return syncResult;
        }

        // The given context is not passed on; async validators receive a new ValidationContext.
        return runAsyncValidatorsSync(syncResult);
    }

    /**
     * Queues async validation on a worker thread.
     * A newer request supersedes any previous pending one.
     */
    private void queueAsyncValidation() {
        // Generate unique request ID to handle race conditions
        long requestId = currentRequestId.incrementAndGet();

        // Show loading indicator immediately
        showLoading();
        // Set before the worker starts, so isAsyncValidationPending is already true when this
        // handler returns.
        asyncValidationPending = true;

        // Runs on a worker thread. The request id is checked before and after the validators, so a
        // newer change makes this run exit without touching the UI. Any exception ends the run
        // with loading hidden and no error shown.
        Runnable asyncTask = () -> {
            try {
                // Wait out the debounce delay, so a change within it supersedes this run
                Thread.sleep(debounceMs);

                // Check if this request was superseded by a newer one
                if (requestId != currentRequestId.get()) {
                    return; // User typed again - abort
                }

                T value = (T) getInput().getValue();

                // Create validation context
                ValidationContext context = new ValidationContext();

                // Run all async validators
                List<ValidationMessage> messages = new ArrayList<>();
                // Every validator runs even after one fails, so messages from all of them are
                // collected.
                boolean valid = true;

                for (AsyncValidator<T> validator : asyncValidators) {
                    ValidationResult result = validator.validateAsync(value, context);
                    if (result.isInvalid()) {
                        valid = false;
                    }
                    messages.addAll(result.getMessages());
                }

                // Check again if request was superseded
                if (requestId != currentRequestId.get()) {
                    return; // User typed again - abort
                }

                // Update visual feedback
                asyncValidationPending = false;
                hideLoading();

                // Only a failure changes the UI, and only the first error-level message is shown.
                // An invalid result without an error-level message changes nothing beyond hiding
                // the loading state.
                if (!valid) {
                    // Find first error message
                    String errorText = null;
                    for (ValidationMessage msg : messages) {
                        if (msg.isError()) {
                            errorText = msg.getText();
                            break;
                        }
                    }
                    if (errorText != null) {
                        getInput().setHasError(true);
                        getInput().addClass("validation-error");
                        getInput().removeClass("validation-valid");
                        if (getErrorDisplay() != null) {
                            setDisplayText(getErrorDisplay(), errorText);
                            getErrorDisplay().addClass("error-message-visible");
                        }
                    }
                }
            } catch (Exception e) {
                // If async validation fails, just hide loading
                asyncValidationPending = false;
                hideLoading();
            }
        };

        // The thread name carries the request id, for example AsyncValidation-3 for the third
        // queued run.
        BellatiaWorkerThread.create(asyncTask, "AsyncValidation-" + requestId);
    }

    /**
     * Runs async validators synchronously (for form-level validation).
     * Blocks until all async validators complete.
     */
    private ValidationResult runAsyncValidatorsSync(ValidationResult syncResult) {
        // The loop matches the worker's, but starts from the sync messages and validity, so the
        // sync messages stay in the combined result.
        T value = (T) getInput().getValue();
        ValidationContext context = new ValidationContext();
        List<ValidationMessage> allMessages = new ArrayList<>(syncResult.getMessages());
        boolean valid = syncResult.isValid();

        for (AsyncValidator<T> validator : asyncValidators) {
            ValidationResult result = validator.validateAsync(value, context);
            if (result.isInvalid()) {
                valid = false;
            }
            allMessages.addAll(result.getMessages());
        }

        return new ValidationResult(valid, allMessages);
    }

    /**
     * Shows the loading indicator and adds validating CSS class.
     */
    private void showLoading() {
        // The validating class stays until a run that was not superseded finishes or throws.
        getInput().addClass(CSS_CLASS_VALIDATING);
        if (loadingIndicator != null) {
            loadingIndicator.addClass(CSS_CLASS_LOADING_VISIBLE);
        }
    }

    /**
     * Hides the loading indicator and removes validating CSS class.
     */
    private void hideLoading() {
        getInput().removeClass(CSS_CLASS_VALIDATING);
        if (loadingIndicator != null) {
            loadingIndicator.removeClass(CSS_CLASS_LOADING_VISIBLE);
        }
    }

    /**
     * Returns true if async validation is currently pending.
     *
     * @return true if server-side validation is in progress
     */
    public boolean isAsyncValidationPending() {
        // The field is volatile, so a value written by the worker thread is visible to callers on
        // other threads.
        return asyncValidationPending;
    }

    /**
     * Gets the async validators registered with this input.
     *
     * @return List of async validators
     */
    public List<AsyncValidator<T>> getAsyncValidators() {
        // Returns a copy; changing it does not change the registered validators.
        return new ArrayList<>(asyncValidators);
    }

    /**
     * Gets the debounce delay in milliseconds.
     *
     * @return Debounce delay
     */
    public int getDebounceMs() {
        return debounceMs;
    }

    /**
     * Gets the loading indicator element.
     *
     * @return The loading indicator, or null if not set
     */
    public StyledElement<?> getLoadingIndicator() {
        return loadingIndicator;
    }
}
