package com.bellatia.validation;

/**
 * Predefined validation group markers for common scenarios.
 */
public final class DefaultGroups {

    // Utility class - prevent instantiation
    private DefaultGroups() {}

    /**
     * Default validation group.
     */
    public static final class Default implements ValidationGroup {
    }

    /**
     * Group for create/insert operations.
     * Use for validators that only apply to new records.
     */
    public static final class Create implements ValidationGroup {
        // Marker interface - no methods to implement
    }

    /**
     * Group for update/edit operations.
     * Use for validators that only apply to existing records.
     */
    public static final class Update implements ValidationGroup {
        // Marker interface - no methods to implement
    }

    /**
     * Group for draft saves.
     * Use for validators that should be relaxed when saving a draft.
     */
    public static final class Draft implements ValidationGroup {
        // Marker interface - no methods to implement
    }
}
