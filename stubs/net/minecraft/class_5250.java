package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/** Stands in for Minecraft's MutableText: its own text and style, then the appended texts with theirs. */
public class class_5250 implements class_2561 {
    private final String content;
    private class_2583 style = class_2583.EMPTY;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public void visit(BiConsumer<String, class_2583> visitor) {
        visitor.accept(content, style);
        // Siblings keep only their own style here; Minecraft fills a sibling's unset style from
        // its parent.
        siblings.forEach(sibling -> sibling.visit(visitor));
    }
}
