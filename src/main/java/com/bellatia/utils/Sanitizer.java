package com.bellatia.utils;

/**
 * Escapes text for HTML.
 */
public final class Sanitizer
{
	private Sanitizer()
	{
	}

	/**
	 * Escapes &amp;, &lt;, &gt;, &quot; and &#39; so the text is safe in element content and in
	 * quoted attribute values.
	 *
	 * @return The escaped text; "" for null.
	 */
	public static String escapeHtml(String text)
	{
		if (text == null)
		{
			return "";
		}
		StringBuilder sb = null;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			String replacement;
			switch (c)
			{
				case '&': replacement = "&amp;"; break;
				case '<': replacement = "&lt;"; break;
				case '>': replacement = "&gt;"; break;
				case '"': replacement = "&quot;"; break;
				case '\'': replacement = "&#39;"; break;
				default: replacement = null;
			}
			if (replacement != null)
			{
				if (sb == null)
				{
					sb = new StringBuilder(text.length() + 16);
					sb.append(text, 0, i);
				}
				sb.append(replacement);
			}
			else if (sb != null)
			{
				sb.append(c);
			}
		}
		return (sb == null) ? text : sb.toString();
	}
}
