/*
 * Replaces each component that has extracted text and measures wider than maxTitleWidth with a
 * ScrollingTitleTooltipComponent built from that text and the limit. All other components pass
 * through in their original order. The result is a new list, and the input list is not modified.
 */
package com.torledor.sts.resize.overflow.strategies;

import com.torledor.lib.util.style.TooltipStyleUtils;
import com.torledor.sts.resize.components.ScrollingTitleTooltipComponent;
import com.torledor.sts.resize.overflow.TitleOverflowStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_327;
import net.minecraft.class_5481;
import net.minecraft.class_5684;

public class ScrollOverflowStrategy implements TitleOverflowStrategy {
    @Override
    public List<class_5684> processComponentPhase(List<class_5684> components, class_327 textRenderer, int maxTitleWidth) {
        List<class_5684> modified = new ArrayList<>();
        for (class_5684 component : components) {
            Optional<class_5481> extractedText = TooltipStyleUtils.getExtractedTextValue(component);
            // A component without extracted text is kept as it is, even when it is too wide.
            if (extractedText.isPresent() && component.method_32664(textRenderer) > maxTitleWidth) {
                modified.add(new ScrollingTitleTooltipComponent(extractedText.get(), maxTitleWidth));
            } else {
                modified.add(component);
            }
        }
        return modified;
    }
}
