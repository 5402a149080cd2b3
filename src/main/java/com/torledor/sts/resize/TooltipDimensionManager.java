package com.torledor.sts.resize;

import net.minecraft.class_332;

public class TooltipDimensionManager {
    /** The draw context of the tooltip being drawn; null between tooltips. */
    public static class_332 currentContext;

    /**
     * Width kept beside the title for an item model; nothing in this project draws one, so none.
     */
    public static int getModelOffset() {
        // With 0, the title limit in onRenderTooltip is maxWidth itself.
        return 0;
    }
}
