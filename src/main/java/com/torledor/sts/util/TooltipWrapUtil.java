/*
 * Splits over-wide text rows into lines no wider than maxWidth, keeping each character's style.
 */
package com.torledor.sts.util;

import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.resize.components.StsIndentedTextTooltipComponent;
import com.torledor.sts.resize.components.WrappedTitleTooltipComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_327;
import net.minecraft.class_5481;
import net.minecraft.class_5684;

public class TooltipWrapUtil {

    /**
     * Wraps each text row wider than maxWidth, styles kept. With asTitle, a row's lines are stacked
     * in one WrappedTitleTooltipComponent, so that a title stays one pinned row.
     */
    public static List<class_5684> wrapComponents(List<class_5684> components, int maxWidth, class_327 textRenderer, boolean asTitle) {
        List<class_5684> wrapped = new ArrayList<>();
        for (class_5684 component : components) {
            Optional<class_5481> text = TooltipStyleUtils.getExtractedTextValue(component);
            // Rows that hold no text, or that already fit, pass through unchanged.
            if (text.isEmpty() || component.method_32664(textRenderer) <= maxWidth) {
                wrapped.add(component);
                continue;
            }
            List<class_5684> lines = new ArrayList<>();
            // The text is rebuilt as one styled text so the line breaker keeps colours. For
            // example, red "Sword of Kings" at 84 px with maxWidth 60 breaks into "Sword of" and
            // "Kings".
            for (class_5481 line : textRenderer.method_1728(TooltipStyleUtils.convertOrderedTextToMutable(text.get()), maxWidth)) {
                lines.add(new StsIndentedTextTooltipComponent(line, 0, 0));
            }
            // Each over-wide row becomes one component holding all its lines.
            wrapped.add(new WrappedTitleTooltipComponent(lines));
        }
        return wrapped;
    }
}
