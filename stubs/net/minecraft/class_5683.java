package net.minecraft;

import org.joml.Matrix4f;

/** Stands in for Minecraft's OrderedTextTooltipComponent: a row holding one text. */
public class class_5683 implements class_5684 {
    private final class_5481 text;

    public class_5683(class_5481 text) {
        this.text = text;
    }

    /** The held text; Minecraft keeps it private and reads it through an accessor. */
    public class_5481 text() {
        return text;
    }

    @Override
    public int method_32661() {
        return 10;
    }

    @Override
    public int method_32664(class_327 textRenderer) {
        return textRenderer.method_30880(text);
    }

    @Override
    public void method_32665(class_327 textRenderer, int x, int y, Matrix4f matrix, class_4597.class_4598 vertexConsumers) {
        vertexConsumers.buffer(text, x, y);
    }
}
