package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Minecraft's DrawContext: records in order what is drawn on it, as a player would see it. */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    public final class_4597.class_4598 vertexConsumers = new class_4597.class_4598(this);
    private int[] scissor;

    public void method_44379(int x1, int y1, int x2, int y2) {
        scissor = new int[] {x1, y1, x2, y2};
        drawn.add("scissor " + x1 + "," + y1 + " " + x2 + "," + y2);
    }

    /**
     * Clears all clipping here; Minecraft's pops back to the enclosing scissor.
     */
    public void method_44380() {
        scissor = null;
        drawn.add("scissor off");
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %d,%d #%08x", x1, y1, x2, y2, color));
    }

    /** Records a text 9 px high, without the characters that the scissor hides. */
    void text(class_5481 text, int x, int y) {
        if (scissor != null) {
            if (y + 9 <= scissor[1] || y >= scissor[3]) return;
            int length = text.chars().length();
            int from = Math.min(length, Math.max(0, Math.floorDiv(scissor[0] - x + class_327.ADVANCE - 1, class_327.ADVANCE)));
            int to = Math.max(from, Math.min(length, Math.floorDiv(scissor[2] - x, class_327.ADVANCE)));
            text = text.sub(from, to);
            x += from * class_327.ADVANCE;
        }
        drawn.add("text " + x + "," + y + " " + text);
    }
}
