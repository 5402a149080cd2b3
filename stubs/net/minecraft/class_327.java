package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Minecraft's TextRenderer: every character advances ADVANCE pixels. */
public class class_327 {
    /**
     * Every character is 6 px here; Minecraft measures each glyph's own width.
     */
    public static final int ADVANCE = 6;

    public int method_30880(class_5481 text) {
        return text.chars().length() * ADVANCE;
    }

    public int method_1727(String text) {
        return text.length() * ADVANCE;
    }

    public class_5348 method_1714(class_5348 text, int width) {
        class_5481 all = class_5481.of(text);
        return all.sub(0, Math.min(all.chars().length(), Math.max(0, width / ADVANCE)));
    }

    /** Breaks each line at the last space that fits, or inside a word longer than a line. */
    public List<class_5481> method_1728(class_5348 text, int width) {
        class_5481 all = class_5481.of(text);
        String chars = all.chars();
        int perLine = Math.max(1, width / ADVANCE);
        List<class_5481> lines = new ArrayList<>();
        int start = 0;
        while (start < chars.length()) {
            int end = Math.min(chars.length(), start + perLine);
            int space = chars.lastIndexOf(' ', end);
            if (end < chars.length() && space > start) end = space;
            lines.add(all.sub(start, end));
            for (start = end; start < chars.length() && chars.charAt(start) == ' '; start++);
        }
        return lines;
    }
}
