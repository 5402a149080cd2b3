package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/** Stands in for Minecraft's OrderedText: styled characters, visited one at a time. */
public record class_5481(String chars, List<class_2583> styles) implements class_5348 {
    public static class_5481 of(class_5348 text) {
        StringBuilder chars = new StringBuilder();
        List<class_2583> styles = new ArrayList<>();
        text.visit((part, style) -> {
            chars.append(part);
            styles.addAll(Collections.nCopies(part.length(), style));
        });
        return new class_5481(chars.toString(), styles);
    }

    public class_5481 sub(int from, int to) {
        return new class_5481(chars.substring(from, to), styles.subList(from, to));
    }

    @Override
    public void visit(BiConsumer<String, class_2583> visitor) {
        // Visits one UTF-16 char per call, splitting surrogate pairs; Minecraft's OrderedText
        // visits whole code points.
        for (int i = 0; i < chars.length(); i++) {
            visitor.accept(chars.substring(i, i + 1), styles.get(i));
        }
    }

    /** The characters, each change of colour marked before them, as [#rrggbb]. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        class_2583 last = class_2583.EMPTY;
        for (int i = 0; i < chars.length(); i++) {
            if (!styles.get(i).equals(last)) out.append(last = styles.get(i));
            out.append(chars.charAt(i));
        }
        return out.toString();
    }
}
