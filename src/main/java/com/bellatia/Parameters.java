package com.bellatia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request or form parameters: each name with its values, names in the order given.
 */
public class Parameters
{
    private final Map<String, List<String>> values = new LinkedHashMap<>();

    /**
     * Copies the map; later changes to it do not reach these parameters.
     */
    public Parameters(Map<String, List<String>> values)
    {
        if (values != null) {
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                List<String> list = (entry.getValue() == null)
                    ? new ArrayList<>()
                    : new ArrayList<>(entry.getValue());
                this.values.put(entry.getKey(), Collections.unmodifiableList(list));
            }
        }
    }

    /**
     * @return The first value of the parameter, or null when it has none.
     */
    public String getParameterValue(String name)
    {
        List<String> list = values.get(name);
        return (list == null || list.isEmpty()) ? null : list.get(0);
    }

    /**
     * @return The names, in order; the set cannot be changed.
     */
    public Set<String> getParameterNames()
    {
        return Collections.unmodifiableSet(values.keySet());
    }

    /**
     * @return The values of the parameter, empty when absent; the list cannot be changed.
     */
    public List<String> getParameterValues(String name)
    {
        List<String> list = values.get(name);
        return (list == null) ? Collections.emptyList() : list;
    }
}
