package com.bellatia.validation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A validator associated with specific groups.
 *
 * <p>This wrapper decorates another validator and associates it with one
 * or more {@link ValidationGroup} markers. Validation itself is delegated
 * unchanged to the wrapped validator.
 *
 * @param <T> The type of value this validator can validate
 */
public class GroupedValidator<T> implements Validator<T> {

    private final Validator<T> delegate;
    /**
     * Held as a set, so duplicate groups collapse and argument order is not kept.
     */
    private final Set<Class<? extends ValidationGroup>> groups;

    /**
     * Creates a validator that belongs to the given groups.
     *
     * @param delegate The validator to decorate (may be composite)
     * @param groups The groups this validator belongs to
     */
    @SafeVarargs
    public GroupedValidator(Validator<T> delegate, Class<? extends ValidationGroup>... groups) {
        this.delegate = delegate;
        // A null group array throws NullPointerException from Arrays.asList. An empty one leaves
        // the validator in no groups.
        this.groups = new HashSet<>(Arrays.asList(groups));
    }

    @Override
    public ValidationResult validate(T value, ValidationContext context) {
        return delegate.validate(value, context);
    }

    @Override
    public String getMessage() {
        return delegate.getMessage();
    }

    @Override
    public Validator<T> withMessage(String message) {
        @SuppressWarnings("unchecked")
        Class<? extends ValidationGroup>[] groupArray = groups.toArray(new Class[0]);
        // Keeps the same groups and wraps the delegate's new-message variant, so the result is
        // still grouped.
        return new GroupedValidator<>(delegate.withMessage(message), groupArray);
    }

    @Override
    public Class<? extends ValidationGroup>[] groups() {
        // Returns a new array on each call, ordered by HashSet iteration rather than by the
        // constructor arguments.
        return groups.toArray(new Class[0]);
    }

    @SafeVarargs
    @Override
    public final Validator<T> forGroups(Class<? extends ValidationGroup>... newGroups) {
        // Replaces the groups rather than adding to them; the same delegate is reused.
        return new GroupedValidator<>(delegate, newGroups);
    }

    /**
     * Returns the underlying delegate validator.
     *
     * @return The delegate validator
     */
    public Validator<T> getDelegate() {
        return delegate;
    }

    /**
     * Returns the set of groups this validator belongs to.
     *
     * @return Unmodifiable set of group classes
     */
    public Set<Class<? extends ValidationGroup>> getGroupSet() {
        // A read-only view over the live set, not a copy.
        return Collections.unmodifiableSet(groups);
    }

    /**
     * Checks if this validator belongs to any of the specified groups.
     *
     * @param checkGroups The groups to check
     * @return true if this validator belongs to at least one of the groups
     */
    @SafeVarargs
    public final boolean belongsToAny(Class<? extends ValidationGroup>... checkGroups) {
        // Returns true on the first match; calling with no arguments returns false.
        for (Class<? extends ValidationGroup> group : checkGroups) {
            if (groups.contains(group)) {
                return true;
            }
        }
        return false;
    }
}
