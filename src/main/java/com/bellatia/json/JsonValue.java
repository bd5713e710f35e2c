package com.bellatia.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * A JSON value, held as a Gson element.
 */
public class JsonValue
{
	private static final Gson GSON = new Gson();

	private final JsonElement element;

	/**
	 * @param element The value; null stands for JSON null.
	 */
	public JsonValue(JsonElement element)
	{
		this.element = (element == null) ? JsonNull.INSTANCE : element;
	}

	/**
	 * Gives compact JSON text. Gson escapes &lt;, &gt;, &amp;, = and ' as unicode escapes, so the
	 * text can go inside a script element.
	 */
	public String toJsonString()
	{
		return GSON.toJson(element);
	}
}
