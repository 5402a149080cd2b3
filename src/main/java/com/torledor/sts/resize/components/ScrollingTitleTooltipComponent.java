package com.torledor.sts.resize.components;

import com.torledor.sts.resize.TooltipDimensionManager;
import com.torledor.sts.util.StsManagedTitle;

import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4597;
import net.minecraft.class_5481;
import net.minecraft.class_5683;

import org.joml.Matrix4f;

/**
 * A title row no wider than maxTitleWidth whose text moves sideways with time, back and forth over
 * the part that does not fit.
 */
public class ScrollingTitleTooltipComponent extends class_5683 implements StsManagedTitle {
    /** How long the text takes to move by one pixel. */
    private static final int MILLIS_PER_PIXEL = 25;
    private final int maxTitleWidth;

    public ScrollingTitleTooltipComponent(class_5481 text, int maxTitleWidth) {
        super(text);
        this.maxTitleWidth = maxTitleWidth;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        // Layout sees at most the limit; drawing below still uses the full width.
        return Math.min(super.method_32664(textRenderer), maxTitleWidth);
    }

    @Override
    public void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix, class_4597.class_4598 vertexConsumers) {
        class_332 context = TooltipDimensionManager.currentContext;
        // Outside a tooltip draw there is nothing to clip with, so the title is skipped.
        if (context == null) {
            return;
        }
        // Must be positive: a title that fits gives 0 here, and the modulo below divides by zero.
        int overflow = super.method_32664(textRenderer) - maxTitleWidth;
        long step = System.currentTimeMillis() / MILLIS_PER_PIXEL % (2L * overflow);
        // Back and forth: an 84 px title in 60 px gives overflow 24, step 0..47, shift 0 up to 24
        // and back, one round trip per 1.2 s.
        int shift = (int) (step <= overflow ? step : 2L * overflow - step);

        // Flushes text buffered earlier, so only this title falls under the scissor.
        vertexConsumers.method_22993();
        context.method_44379(x, y, x + maxTitleWidth, y + method_32661());
        super.method_32665(textRenderer, x - shift, y, matrix, vertexConsumers);
        // Buffered text is clipped when drawn, so it must be flushed while the scissor is still
        // on.
        vertexConsumers.method_22993();
        context.method_44380();
    }
}
