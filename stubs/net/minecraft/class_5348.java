package net.minecraft;

import java.util.function.BiConsumer;

/** Stands in for Minecraft's StringVisitable: styled text, visited in runs. */
public interface class_5348 {
    /**
     * Minecraft's visit can stop early with a result; this one always visits everything.
     */
    void visit(BiConsumer<String, class_2583> visitor);
}
