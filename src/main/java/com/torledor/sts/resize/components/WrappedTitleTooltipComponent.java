/*
 * Stacks a list of tooltip components into one title component. Width is the widest line and
 * height is the sum of line heights. Both draw methods visit the lines in list order at the same
 * x, moving y down by each line's height. Only the stored lines are drawn, not the superclass
 * text.
 */
package com.torledor.sts.resize.components;

import com.torledor.sts.util.StsManagedTitle;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4597;
import net.minecraft.class_5683;
import net.minecraft.class_5684;

import org.joml.Matrix4f;

public class WrappedTitleTooltipComponent extends class_5683 implements class_5684, StsManagedTitle {
    /**
     * Stored by reference, so later changes to the caller's list change width, height and drawing.
     */
    private final List<class_5684> wrappedLines;

    public WrappedTitleTooltipComponent(List<class_5684> wrappedLines) {
        super(class_2561.method_43473().method_30937());
        this.wrappedLines = wrappedLines;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        // Starts at 0, so an empty list reports zero width; widths 40 and 65 give 65.
        int maxWidth = 0;
        for (class_5684 line : this.wrappedLines) {
            maxWidth = Math.max(maxWidth, line.method_32664(textRenderer));
        }
        return maxWidth;
    }

    /**
     * Returns only the first line's height; an empty list yields the fixed 10, while method_32661
     * would give 0.
     */
    public int getFirstLineHeight() {
        if (!this.wrappedLines.isEmpty()) {
            return this.wrappedLines.get(0).method_32661();
        }
        return 10;
    }

    @Override
    public int method_32661() {
        // Matches how the draw methods advance y; three lines of 9 give 27.
        int totalHeight = 0;
        for (class_5684 wrappedLine : this.wrappedLines) {
            totalHeight += wrappedLine.method_32661();
        }
        return totalHeight;
    }

    @Override
    public void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix, class_4597.class_4598 vertexConsumers) {
        int currentY = y;
        for (class_5684 line : this.wrappedLines) {
            line.method_32665(textRenderer, x, currentY, matrix, vertexConsumers);
            currentY += line.method_32661();
        }
    }

    @Override
    public void method_32666(class_327 textRenderer, int x, int y, class_332 context) {
        int currentY = y;
        for (class_5684 line : this.wrappedLines) {
            line.method_32666(textRenderer, x, currentY, context);
            currentY += line.method_32661();
        }
    }
}
