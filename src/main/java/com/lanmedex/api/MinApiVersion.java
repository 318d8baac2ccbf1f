/*
 * Wraps a single int version value given at construction.
 */
package com.lanmedex.api;

public class MinApiVersion {

    int value;

    public MinApiVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
