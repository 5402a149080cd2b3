package com.torledor.lib.util.style;

import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_5683;
import net.minecraft.class_5684;

/** Replaces the maker's library TooltipStyleUtils, written from its callers here. */
public class TooltipStyleUtils {
    /** The text that a text row holds; empty for a row that holds none. */
    public static Optional<class_5481> getExtractedTextValue(class_5684 component) {
        return component instanceof class_5683 textRow ? Optional.of(textRow.text()) : Optional.empty();
    }

    /** The same text as one mutable text: its first run, then each later run of one style appended. */
    public static class_5250 convertOrderedTextToMutable(class_5481 text) {
        String chars = text.chars();
        class_5250 rebuilt = null;
        for (int start = 0, end; start < chars.length(); start = end) {
            class_2583 style = text.styles().get(start);
            for (end = start + 1; end < chars.length() && text.styles().get(end).equals(style); end++);
            class_5250 run = class_2561.method_43470(chars.substring(start, end)).method_10862(style);
            if (rebuilt == null) rebuilt = run;
            else rebuilt.method_10852(run);
        }
        return rebuilt == null ? class_2561.method_43473() : rebuilt;
    }

    public static class_5250 preserveStyles(class_5348 text) {
        return convertOrderedTextToMutable(class_5481.of(text));
    }
}
