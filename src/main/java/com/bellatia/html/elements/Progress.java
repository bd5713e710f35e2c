package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html progress markup element without having to remember
 * that it is a 'progress' tag.
 * <pre>
 * Content model: PhrasingContent.
 * Content Attributes: PhrasingAttributes.
 * Tag Omission: None, both the starting and ending tag are mandatory.
 * Permitted parents: PhrasingContent.
 * Implicit ARIA Role: None.
 * Allowed ARIA Role: progressbar, or omitted.
 * DOM Interface: HTMLProgressElement.
 * </pre>
 */
public class Progress <T extends Progress<T>>
    extends PhrasingContentElement<T>
{
public Progress() {
   super("progress");
}

/**
 * Both values are written as whole-number strings, e.g. setMax(100) gives max="100", so fractional
 * values cannot be set here.
 */
public void setMax(int max) {
   addAttribute("max", Integer.toString(max));
}

public void setValue(int value) {
   addAttribute("value", Integer.toString(value));
}
}
