package com.torledor.sts.scroll;

import com.torledor.lib.util.math.MathUtils;
import com.torledor.sts.state.TooltipContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TooltipScrollManager {
    /** One wheel notch moves the body by one text row. */
    public static final int ROW_HEIGHT = 10;
    /**
     * Never removed; every one runs on each change of item.
     */
    private static final List<ExternalScrollStateResetter> RESETTERS = new ArrayList<>();
    private static int scrollOffset;
    private static int maxScroll;
    private static TooltipContext lastContext;

    /** Registers another mod's scroll state, cleared whenever the tooltip's own is. */
    public static void registerResetter(ExternalScrollStateResetter resetter) {
        RESETTERS.add(resetter);
    }

    /** Publishes the scroll range of the tooltip being built; a negative range is none. */
    public static void updateMaxScroll(int max) {
        // Keeps the offset within a range that shrank, so a shorter tooltip never starts past its
        // end.
        maxScroll = Math.max(0, max);
        scrollOffset = Math.min(scrollOffset, maxScroll);
    }

    public static int getScrollOffset() {
        return scrollOffset;
    }

    /** The wheel hook: a positive amount is the wheel turned up, towards the top. */
    public static void onMouseScroll(double amount) {
        // One notch is 10 px: -2 adds 20, clamped to 0..maxScroll; fractional amounts round to
        // whole pixels.
        scrollOffset = MathUtils.clamp(scrollOffset - (int) Math.round(amount * ROW_HEIGHT), 0, maxScroll);
    }

    /** Starts the scroll state over, here and in other mods, when the hovered item changes. */
    public static void updateContext(TooltipContext context) {
        // The same instance, or two nulls, count as the same tooltip and keep the offset.
        if (Objects.equals(context, lastContext)) return;
        lastContext = context;
        scrollOffset = 0;
        // Other mods are reset after the own offset, on every change, including to or from null.
        RESETTERS.forEach(ExternalScrollStateResetter::resetState);
    }
}
