/*
 * Keeps the last five pushed strings. Each push drops the oldest entry past five and prints every
 * remaining entry. Pop removes the newest entry.
 */
package com.bellatia.html.elements;

import java.util.LinkedList;

public class UndoQueue {

    private final LinkedList<String> queue = new LinkedList<>();

    private static final int MAX_SIZE = 5;


    public void push(String value) {
        queue.add(value);
        if (queue.size() > MAX_SIZE) {
            queue.removeFirst();
        }
        for (String x : queue) {
            System.out.println(x);
        }
    }

    public String pop() {
        // On an empty queue, LinkedList.removeLast throws NoSuchElementException.
        return queue.removeLast();
    }
}
