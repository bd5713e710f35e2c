package com.bellatia.validation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of a form's fields during a validation, and the name of the field being validated.
 *
 * <p>A field value is a String, or a List of Strings for a field sent with several values.
 */
public class ValidationContext {

    private final Map<String, Object> fields;
    private final String fieldName;

    /**
     * Creates an empty context at form level.
     */
    public ValidationContext() {
        this(new LinkedHashMap<>(), null);
    }

    private ValidationContext(Map<String, Object> fields, String fieldName) {
        this.fields = fields;
        this.fieldName = fieldName;
    }

    /**
     * Sets the value of a field.
     *
     * @param name The field name
     * @param value A String or a List of Strings
     * @return this context
     */
    public ValidationContext withField(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    /**
     * Returns a context for validating one field: the same field values, with the current field
     * name set. Later changes to this context do not reach the returned one.
     *
     * @param name The name of the field being validated
     * @return The field's context
     */
    public ValidationContext forField(String name) {
        return new ValidationContext(new LinkedHashMap<>(fields), name);
    }

    /**
     * Returns the value of a field.
     *
     * @param name The field name
     * @return A String, a List of Strings, or null if the field is not in the context
     */
    public Object getFieldValue(String name) {
        return fields.get(name);
    }

    /**
     * Returns the name of the field being validated.
     *
     * @return The field name, or null at form level
     */
    public String getFieldName() {
        return fieldName;
    }
}
