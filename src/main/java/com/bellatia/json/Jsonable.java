package com.bellatia.json;

/**
 * An object that can give itself as JSON.
 */
public interface Jsonable
{
	JsonValue toJsonValue();
}
