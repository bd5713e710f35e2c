package com.bellatia.css;

/**
 * Values of the CSS list-style-type property: none and the predefined counter styles.
 */
public enum ListStyleType
{
	NONE("none"),
	DISC("disc"),
	CIRCLE("circle"),
	SQUARE("square"),
	DISCLOSURE_OPEN("disclosure-open"),
	DISCLOSURE_CLOSED("disclosure-closed"),
	DECIMAL("decimal"),
	DECIMAL_LEADING_ZERO("decimal-leading-zero"),
	ARABIC_INDIC("arabic-indic"),
	ARMENIAN("armenian"),
	UPPER_ARMENIAN("upper-armenian"),
	LOWER_ARMENIAN("lower-armenian"),
	BENGALI("bengali"),
	CAMBODIAN("cambodian"),
	CJK_DECIMAL("cjk-decimal"),
	CJK_EARTHLY_BRANCH("cjk-earthly-branch"),
	CJK_HEAVENLY_STEM("cjk-heavenly-stem"),
	CJK_IDEOGRAPHIC("cjk-ideographic"),
	DEVANAGARI("devanagari"),
	ETHIOPIC_NUMERIC("ethiopic-numeric"),
	GEORGIAN("georgian"),
	GUJARATI("gujarati"),
	GURMUKHI("gurmukhi"),
	HEBREW("hebrew"),
	HIRAGANA("hiragana"),
	HIRAGANA_IROHA("hiragana-iroha"),
	JAPANESE_FORMAL("japanese-formal"),
	JAPANESE_INFORMAL("japanese-informal"),
	KANNADA("kannada"),
	KATAKANA("katakana"),
	KATAKANA_IROHA("katakana-iroha"),
	KHMER("khmer"),
	KOREAN_HANGUL_FORMAL("korean-hangul-formal"),
	KOREAN_HANJA_FORMAL("korean-hanja-formal"),
	KOREAN_HANJA_INFORMAL("korean-hanja-informal"),
	LAO("lao"),
	LOWER_ALPHA("lower-alpha"),
	UPPER_ALPHA("upper-alpha"),
	LOWER_GREEK("lower-greek"),
	LOWER_LATIN("lower-latin"),
	UPPER_LATIN("upper-latin"),
	LOWER_ROMAN("lower-roman"),
	UPPER_ROMAN("upper-roman"),
	MALAYALAM("malayalam"),
	MONGOLIAN("mongolian"),
	MYANMAR("myanmar"),
	ORIYA("oriya"),
	PERSIAN("persian"),
	SIMP_CHINESE_FORMAL("simp-chinese-formal"),
	SIMP_CHINESE_INFORMAL("simp-chinese-informal"),
	TAMIL("tamil"),
	TELUGU("telugu"),
	THAI("thai"),
	TIBETAN("tibetan"),
	TRAD_CHINESE_FORMAL("trad-chinese-formal"),
	TRAD_CHINESE_INFORMAL("trad-chinese-informal");

	private final String value;

	ListStyleType(String value)
	{
		this.value = value;
	}

	/**
	 * @return The CSS text of this value.
	 */
	public String getValue()
	{
		return value;
	}
}
