package com.sydeno.velnezo.utils;

/** A pair of values that can be set again (kotlin.Pair and android.util.Pair are immutable). */
public class Pair<A, B> {
    private A first;
    private B second;

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public void set(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
