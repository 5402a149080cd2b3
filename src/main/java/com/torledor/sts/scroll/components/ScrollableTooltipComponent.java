/*
 * Stacks child components and shows at most maxHeight of their total height, shifted up by the
 * shared scroll offset from TooltipScrollManager and clipped to the text area. The constructor
 * measures the children, fixes the widths and heights, and publishes the scroll limit to
 * TooltipScrollManager. Both draw methods then read the same offset. The vertex-consumer draw
 * needs TooltipDimensionManager.currentContext and skips drawing when it is null. The context draw
 * also adds a scrollbar.
 */
package com.torledor.sts.scroll.components;

import com.torledor.lib.util.math.MathUtils;
import com.torledor.sts.resize.TooltipDimensionManager;
import com.torledor.sts.scroll.TooltipScrollManager;

import java.util.List;

import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4597;
import net.minecraft.class_5684;

import org.joml.Matrix4f;

/**
 * Tooltip component that implements scrolling functionality.
 */
public class ScrollableTooltipComponent implements class_5684 {
    private final List<class_5684> components;
    private final int maxHeight;
    /**
     * Sum of all child heights, before any clipping.
     */
    private final int totalHeight;
    private final int maxWidth;
    /**
     * Width of the clipped text region, which keeps the scrollbar strip out of it.
     */
    private final int maxTextWidth;
    public static final int SCROLLBAR_WIDTH = 6;
    /**
     * maxHeight minus 4; used as the viewport height for the scroll limit and the thumb size.
     */
    private final int scrollbarHeight;

    /**
     * pinned only affects the width calculations and may be null; its components are not drawn
     * here.
     */
    public ScrollableTooltipComponent(List<class_5684> components, List<class_5684> pinned, int maxHeight, int maxWidth, class_327 textRenderer) {
        this.components = components;
        this.maxHeight = maxHeight;
        
        int height = 0;
        int maxComponentWidth = 0;
        for (class_5684 component : components) {
            int width = component.method_32664(textRenderer);
            if (width > maxComponentWidth) {
                maxComponentWidth = width;
            }
            height += component.method_32661();
        }

        int maxPinnedWidth = 0;
        if (pinned != null) {
            for (class_5684 pin : pinned) {
                int pinWidth = pin.method_32664(textRenderer);
                if (pinWidth > maxPinnedWidth) {
                    maxPinnedWidth = pinWidth;
                }
            }
        }
        int offset = TooltipDimensionManager.getModelOffset();

        // Max width is simply the maximum component width, but consider pinned width and model offset
        this.maxWidth = MathUtils.clamp(Math.max(maxComponentWidth + SCROLLBAR_WIDTH, maxPinnedWidth + offset), 64, maxWidth);

        // Max "text-rendering" width constraints, consider pinned width and model offset
        // Scrollbar draws along the right side of the tooltip, thus, must remain out of render bounds
        this.maxTextWidth = MathUtils.clamp(Math.max(maxComponentWidth, maxPinnedWidth + offset), 64, maxWidth - SCROLLBAR_WIDTH);

        this.totalHeight = height;

        // Reserve 4px height for top and bottom edge of scrollbar:
        this.scrollbarHeight = this.maxHeight - 4;

        // E.g. children totalling 150 with maxHeight 104 give scrollbarHeight 100 and a limit of
        // 50; content that fits gives zero or a negative value.
        TooltipScrollManager.updateMaxScroll(totalHeight - scrollbarHeight);
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return this.maxWidth;
    }

    @Override
    public int method_32661() {
        // The reported height never exceeds maxHeight, so short content takes only its own height.
        return Math.min(totalHeight, maxHeight);
    }

    @Override
    public void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix, class_4597.class_4598 vertexConsumers) {
        class_332 context = TooltipDimensionManager.currentContext;
        if (context == null) {
            return;
        }

        int scroll = TooltipScrollManager.getScrollOffset();

        //Flush pending draws before clipping
        vertexConsumers.method_22993();

        //Draw within a clipped region
        context.method_44379(x, y, x + maxTextWidth, y + maxHeight);
        // Children start above y by the scroll offset, and anything outside the clip region is cut
        // off.
        int currentY = y - scroll;
        for (class_5684 component : components) {
            component.method_32665(textRenderer, x, currentY, matrix, vertexConsumers);
            currentY += component.method_32661();
        }

        // Flushes again so the clipped draws are emitted before the clip is removed.
        vertexConsumers.method_22993();
        //Reset clipping:
        context.method_44380();
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, class_332 context) {
        int scroll = TooltipScrollManager.getScrollOffset();
        
        //Clip to the text area:
        context.method_44379(x, y, x + maxTextWidth, y + maxHeight);
        int currentY = y - scroll;
        for (class_5684 component : components) {
            component.method_32666(textRenderer, x, currentY, context);
            currentY += component.method_32661();
        }
        //Reset clipping:
        context.method_44380();
        // Drawn after the clip is reset, so the text-area bounds do not cut the scrollbar.
        drawScrollbar(context, x, y);
    }

    private void drawScrollbar(class_332 context, int x, int y) {
        int maxScroll = totalHeight - scrollbarHeight;
        // No scrollbar is drawn when the content fits within scrollbarHeight.
        if (maxScroll <= 0) return;

        int scroll = TooltipScrollManager.getScrollOffset();

        // The track starts 3 in from the reported width and is 2 wide.
        int scrollbarX = x + maxWidth - 3;
        int minThumbHeight = 2;
        float visibleRatio = (float) scrollbarHeight / totalHeight;
        // E.g. scrollbarHeight 100, totalHeight 150: ratio 0.667 gives thumb 66; with maxScroll 50
        // and scroll 25, thumbY = y + 34 * 0.5 = y + 17.
        int thumbHeight = Math.max((int)(scrollbarHeight * visibleRatio), minThumbHeight);
        float scrollRatio = (float) scroll / maxScroll;
        int thumbY = y + (int)((scrollbarHeight - thumbHeight) * scrollRatio);

        // Draw track
        context.method_25294(scrollbarX, y, scrollbarX + 2, y + scrollbarHeight, 0xFF444444);
        // Draw thumb
        context.method_25294(scrollbarX, thumbY, scrollbarX + 2, thumbY + thumbHeight, 0xFFBBBBBB);
    }
}
