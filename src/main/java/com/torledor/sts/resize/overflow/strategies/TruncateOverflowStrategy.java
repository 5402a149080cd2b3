/*
 * Shortens the first component that has extracted text, but only if it is too wide, by cutting it
 * to fit and appending "...". processComponentPhase finds that component and swaps it in a copied
 * list. truncateTitle measures the text, cuts it and rebuilds its styles through
 * TooltipStyleUtils.
 */
package com.torledor.sts.resize.overflow.strategies;

import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.resize.overflow.TitleOverflowStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_5250;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_5684;

public class TruncateOverflowStrategy implements TitleOverflowStrategy {

    @Override
    public List<class_5684> processComponentPhase(List<class_5684> components, class_327 textRenderer, int maxTitleWidth) {
        // The caller's own list is returned, not a copy, whenever nothing is changed.
        if (components.isEmpty() || textRenderer == null) return components;

        for (int i = 0; i < components.size(); i++) {
            class_5684 comp = components.get(i);
            Optional<class_5481> extracted = TooltipStyleUtils.getExtractedTextValue(comp);
            if (extracted.isPresent()) {
                class_5481 value = extracted.get();
                int width = textRenderer.method_30880(value);
                if (width > maxTitleWidth) {
                    class_5250 mutable = TooltipStyleUtils.convertOrderedTextToMutable(value);
                    // The list is copied so the caller's list is left alone; only index i is
                    // replaced.
                    List<class_5684> mutableComponents = new ArrayList<>(components);
                    mutableComponents.set(i, class_5684.method_32662(truncateTitle(mutable, textRenderer, maxTitleWidth).method_30937()));
                    return mutableComponents;
                }
                // Only the first component with extracted text is checked; if it fits, later
                // components are never examined, even wider ones.
                break;
            }
        }
        return components;
    }

    private class_5250 truncateTitle(class_2561 title, class_327 textRenderer, int maxWidth) {
        String truncatedIndicator = "...";
        int indicatorWidth = textRenderer.method_1727(truncatedIndicator);
        // Leaves room for the indicator, but never cuts below indicatorWidth; e.g. indicator 9 and
        // maxWidth 40 give 31, while maxWidth 12 gives max(9, 3) = 9, so text plus indicator can
        // total 18.
        int availableWidth = Math.max(indicatorWidth, maxWidth - indicatorWidth);
        class_5348 truncated = textRenderer.method_1714(title, availableWidth);
        class_5250 rebuilt = TooltipStyleUtils.preserveStyles(truncated);
        rebuilt.method_10852(class_2561.method_43470(truncatedIndicator).method_10862(title.method_10866()));
        return rebuilt;
    }
}
