package com.bellatia.css.transitions;

import com.bellatia.html.StyledElement;

import java.util.List;
import java.util.Set;

/**
 * A single step within a transition.
 */
public interface TransitionStep
{
	/**
	 * @return The duration of this step in milliseconds.
	 */
	long getDurationMs();

	/**
	 * Plays this step forward (enter).
	 *
	 * @param startTime The time offset (ms) at which this step begins.
	 */
	void playForward(long startTime);

	/**
	 * Plays this step in reverse (exit).
	 *
	 * @param startTime The time offset (ms) at which this step begins in
	 * reverse.
	 */
	void playReverse(long startTime);

	/**
	 * Adds the elements from this step to the given set.
	 *
	 * @param elementSet The set to collect elements into.
	 */
	void collectElements(Set<StyledElement<?>> elementSet);

	/**
	 * Returns the entries of this step.
	 */
	List<TransitionEntry> getEntries();
}
