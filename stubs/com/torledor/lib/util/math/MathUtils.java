package com.torledor.lib.util.math;

/** Replaces the maker's library MathUtils, written from its callers here. */
public class MathUtils {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
