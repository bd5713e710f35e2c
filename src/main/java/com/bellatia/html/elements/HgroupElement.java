package com.bellatia.html.elements;

/** Marker interface for heading elements that may appear in an &lt;hgroup&gt;. */
public interface HgroupElement
{}
