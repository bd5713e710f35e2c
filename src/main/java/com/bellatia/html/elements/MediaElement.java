/*
 * Shared base for media tags: the subclass supplies the tag name, each setter writes one HTML
 * attribute and returns the concrete type for chaining, and the protected getters read those same
 * attributes back.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.CrossOrigin;
import com.bellatia.html.elements.consts.Preload;

abstract class MediaElement<T extends MediaElement<T>> extends EmbeddedElement<T> {

	MediaElement(String tagName) {
		super(tagName);
	}

	/**
	 * Sources, tracks and fallback content are all appended to one child list in call order, and
	 * browsers try source children in document order, so add preferred formats first.
	 */
	public T addSource(Source source) {
		return super.addElement(source);
	}

	public T addSource(String src) {
		Source source = new Source();
		source.setSrc(src);
		return super.addElement(source);
	}

	public T addTrack(Track track) {
		return super.addElement(track);
	}

	public T addTrack(String src) {
		Track track = new Track();
		track.setSrc(src);
		return super.addElement(track);
	}

	public T addFallbackContent(Element fallback) {
		return super.addElement(fallback);
	}

	/**
	 * Re-declared public and delegates straight to the parent, removing sources, tracks and
	 * fallback alike.
	 */
	@Override
	public void removeAllElements() {
		super.removeAllElements();
	}

	public T setAutoPlay(boolean autoplay) {
		addAttribute("autoplay", autoplay);
		return self();
	}

	public T setControls(boolean controls) {
		addAttribute("controls", controls);
		return self();
	}

	/**
	 * The enum overload passes its string value to the string setter, so both forms write the same
	 * crossorigin attribute.
	 */
	public T setCrossOrigin(CrossOrigin crossOrigin) {
		return setCrossOrigin(crossOrigin.getValue());
	}

	public T setCrossOrigin(String crossOrigin) {
		addAttribute("crossorigin", crossOrigin);
		return self();
	}

	public T setLoop(boolean loop) {
		addAttribute("loop", loop);
		return self();
	}

	public T setMuted(boolean muted) {
		addAttribute("muted", muted);
		return self();
	}

	public T setPreload(Preload preload) {
		return setPreload(preload.getValue());
	}

	public T setPreload(String preload) {
		addAttribute("preload", preload);
		return self();
	}

	/**
	 * The URL goes through HtmlPage.resolveUrl before it is stored in the src attribute.
	 */
	public T setSrc(String url) {
		addAttribute("src", HtmlPage.resolveUrl(url));
		return self();
	}

	/**
	 * These boolean getters check only whether the attribute is present, not what value it holds.
	 */
	protected boolean isAutoPlay() {
		return hasAttribute("autoplay");
	}

	protected boolean isControls() {
		return hasAttribute("controls");
	}

	protected String getCrossOrigin() {
		return getAttribute("crossorigin");
	}

	protected boolean isLoop() {
		return hasAttribute("loop");
	}

	protected boolean isMuted() {
		return hasAttribute("muted");
	}

	protected String getPreload() {
		return getAttribute("preload");
	}

	protected String getSrc() {
		return getAttribute("src");
	}
}
