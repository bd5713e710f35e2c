package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Renders the html picture element.
 */
public class Picture <T extends Picture<T>>
   extends StyledElement<T>
{
public Picture() {
   super("picture");
}

/**
 * Constructs an picture element with only a fallback image.
 * 
 * @param fallbackSrc a URL string identifying the image.
 * @param altText the alt text to be used for the image.
 */
public Picture(String fallbackSrc, String altText) {
   // Same tag as the no-argument constructor, then appends the fallback image.
   super("picture");
   setFallbackImage(fallbackSrc, altText);
}

/**
 * Adds a source for the image.
 * 
 * @param srcset maps to the srcset attribute.
 * @param media maps to the media attribute.
 * @param type maps to the type attribute
 */
public final void addSource(String srcset, String media, String type) {
   // Each attribute is set only when its argument is non-null, so passing null leaves that
   // attribute off the source.
   Source source = new Source<>();
   if(srcset != null) {
      source.setSrcSet(srcset);
   }
   if(media != null) {
      source.setMedia(media);
   }
   if(type != null) {
      source.setType(type);
   }
   super.addElement(source);
}

/**
 * Adds a source for the image.
 * 
 * @param srcset maps to the srcset attribute.
 * @param media maps to the media attribute.
 */
public final void addSource(String srcset, String media) {
   // A null type leaves the type attribute off the source.
   addSource(srcset, media, null);
}

/**
 * Adds a new image that will be used as the fall back image for when nothing
 * is given.
 */
public final void setFallbackImage(String src, String altText) {
   // Each call appends a new Img child, so a fallback image added earlier stays in place.
   super.addElement(new Img<>(src, altText));
}

/**
 * Adds a new image that will be used as the fall back image for when nothing
 * is given.
 */
public final void setFallbackImage(String src, String altText, int width) {
   // The width is set on the Img before it is appended.
   Img img = new Img<>(src, altText);
   img.setIntrinsicWidth(width);
   super.addElement(img);
}
/**
 * Adds a new image that will be used as the fall back image for when nothing
 * is given.
 */
public final void setFallbackImage(String src, String altText, String width) {
   Img img = new Img<>(src, altText);
   img.setIntrinsicWidth(width);
   super.addElement(img);
}

/**
 * Only calls the superclass, so behavior is unchanged.
 */
@Override
public void removeAllElements() {
   super.removeAllElements();
}
}
