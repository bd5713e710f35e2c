/*
 * Pushes seven values into an UndoQueue and checks that it keeps only the newest five, popping v7
 * down to v3, and then throws NoSuchElementException once it is empty.
 */
package com.bellatia.html.elements;

import static org.junit.jupiter.api.Assertions.*;

import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class UndoQueueTest {
	@Test
	void keepsTheLastFiveAndPopsTheNewestFirst() {
		UndoQueue queue = new UndoQueue();
		for (int i = 1; i <= 7; i++) {
			queue.push("v" + i);
		}
		for (int i = 7; i >= 3; i--) {
			assertEquals("v" + i, queue.pop());
		}
		assertThrows(NoSuchElementException.class, queue::pop);
	}
}
