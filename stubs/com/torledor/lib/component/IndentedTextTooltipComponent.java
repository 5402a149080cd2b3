package com.torledor.lib.component;

import net.minecraft.class_327;
import net.minecraft.class_4597;
import net.minecraft.class_5481;
import net.minecraft.class_5683;

import org.joml.Matrix4f;

/** Replaces the maker's library IndentedTextTooltipComponent: a text row drawn xOffset pixels in. */
public class IndentedTextTooltipComponent extends class_5683 {
    private final int xOffset;

    public IndentedTextTooltipComponent(class_5481 text, int xOffset) {
        super(text);
        this.xOffset = xOffset;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return super.method_32664(textRenderer) + xOffset;
    }

    @Override
    public void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix, class_4597.class_4598 vertexConsumers) {
        super.method_32665(textRenderer, x + xOffset, y, matrix, vertexConsumers);
    }
}
