package com.bellatia.security;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A content security policy built from directives and their sources. toString gives the policy
 * text, e.g. "default-src 'self'; img-src https://x". Sources are written as given, so keywords
 * keep their quotes: addDirective("script-src", "'self'").
 */
public class ContentSecurityPolicy
{
	private final Map<String, List<String>> directives = new LinkedHashMap<>();

	/**
	 * Adds a directive with its sources, or adds the sources to a directive already present; a
	 * directive may have no sources (e.g. "upgrade-insecure-requests").
	 */
	public ContentSecurityPolicy addDirective(String directive, String... sources)
	{
		directives.computeIfAbsent(directive, k -> new ArrayList<>()).addAll(Arrays.asList(sources));
		return this;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, List<String>> entry : directives.entrySet())
		{
			if (sb.length() > 0)
			{
				sb.append("; ");
			}
			sb.append(entry.getKey());
			for (String source : entry.getValue())
			{
				sb.append(' ').append(source);
			}
		}
		return sb.toString();
	}
}
