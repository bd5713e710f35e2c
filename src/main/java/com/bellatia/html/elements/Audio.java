/*
 * Binds the audio tag to MediaElement, adding nothing beyond the tag name.
 */
package com.bellatia.html.elements;

/**
 * Defines sound content
 */
public class Audio<T extends Audio<T>> extends MediaElement<T>
{

	public Audio()
	{
		super("audio");
	}

}
