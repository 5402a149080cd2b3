package net.minecraft;

/** Stands in for Minecraft's Style: here only the colour. */
public record class_2583(int color) {
    /**
     * Here EMPTY is white; Minecraft's Style.EMPTY has no colour.
     */
    public static final class_2583 EMPTY = new class_2583(0xFFFFFF);

    @Override
    public String toString() {
        return String.format("[#%06x]", color);
    }
}
