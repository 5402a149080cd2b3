/*
 * Keeps one global static list of predicates over a component list; isEnforced reports whether at
 * least one registered predicate accepts the given list.
 */
package com.torledor.sts.resize.enforce;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_5684;

public class TooltipEnforcerRegistry {
    private static final List<Predicate<List<class_5684>>> ENFORCERS = new ArrayList<>();

    /**
     * Registers an enforcer predicate.
     */
    public static void register(Predicate<List<class_5684>> enforcerPredicate) {
        ENFORCERS.add(enforcerPredicate);
    }

    /**
     * Applies registered predicates; returns true if any enforcers condition match.
     */
    public static boolean isEnforced(List<class_5684> components) {
        // Predicates are tested in registration order and the loop stops at the first match; with
        // nothing registered the result is false.
        for (Predicate<List<class_5684>> enforcer : ENFORCERS) {
            if (enforcer.test(components)) return true;
        }
        return false;
    }
}
