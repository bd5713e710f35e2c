/*
 * Embeds a Jsonable's JSON string as inline script code typed application/ld+json.
 */
package com.bellatia.html.elements;

import com.bellatia.json.Jsonable;

public class JsonLdScript<T extends JsonLdScript<T>> extends Script<T> {
	public JsonLdScript(Jsonable schema) {
		setType("application/ld+json");
		setSrcCode(schema.toJsonValue().toJsonString());
	}
}
