package com.bellatia.security;

import java.util.ArrayList;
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
	 * directive may have no sources (e.g. "upgrade-insecure-requests"). Names and sources may not
	 * contain ';' or ','.
	 */
	public ContentSecurityPolicy addDirective(String directive, String... sources)
	{
		String name = check(directive);
		if (name.isEmpty())
		{
			throw new IllegalArgumentException("A directive needs a name");
		}
		List<String> list = directives.computeIfAbsent(name, k -> new ArrayList<>());
		if (sources != null)
		{
			for (String source : sources)
			{
				String s = check(source);
				if (!s.isEmpty() && !list.contains(s))
				{
					list.add(s);
				}
			}
		}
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

	private static String check(String text)
	{
		if (text == null)
		{
			return "";
		}
		if (text.indexOf(';') >= 0 || text.indexOf(',') >= 0)
		{
			throw new IllegalArgumentException("';' and ',' are not allowed: " + text);
		}
		return text.trim();
	}
}
