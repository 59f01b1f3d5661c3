package com.jess.arms.utils;

/**
 * Stand-in for MVPArms' Preconditions (MVPArms is not served).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
