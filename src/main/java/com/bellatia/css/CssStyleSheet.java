package com.bellatia.css;

import java.util.ArrayList;
import java.util.List;

/**
 * A style sheet: rules of a selector and a CssStyle, rendered by toString in the order added,
 * one "selector { declarations }" per line. A style is read when the sheet is rendered.
 */
public class CssStyleSheet
{
	private final List<Rule> rules = new ArrayList<>();

	/**
	 * Adds a rule; a selector added twice gives two rules.
	 */
	public CssStyleSheet addRule(String selector, CssStyle style)
	{
		rules.add(new Rule(selector, style));
		return this;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		for (Rule rule : rules)
		{
			if (sb.length() > 0)
			{
				sb.append('\n');
			}
			String declarations = rule.style.toString();
			sb.append(rule.selector).append(" {");
			if (!declarations.isEmpty())
			{
				sb.append(' ').append(declarations);
			}
			sb.append(" }");
		}
		return sb.toString();
	}

	private static final class Rule
	{
		private final String selector;
		private final CssStyle style;

		private Rule(String selector, CssStyle style)
		{
			this.selector = selector;
			this.style = style;
		}
	}
}
