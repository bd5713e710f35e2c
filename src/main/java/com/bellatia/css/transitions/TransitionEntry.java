package com.bellatia.css.transitions;

/**
 * An entry of a {@link TransitionStep}.
 */
public interface TransitionEntry
{
}
