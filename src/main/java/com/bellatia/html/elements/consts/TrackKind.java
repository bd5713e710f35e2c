package com.bellatia.html.elements.consts;

/**
 * Values of the kind attribute of a track.
 */
public enum TrackKind {
	SUBTITLES("subtitles"),
	CAPTIONS("captions"),
	DESCRIPTIONS("descriptions"),
	CHAPTERS("chapters"),
	METADATA("metadata");

	private final String value;

	TrackKind(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}
