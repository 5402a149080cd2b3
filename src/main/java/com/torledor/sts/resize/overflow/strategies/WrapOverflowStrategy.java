/*
 * Hands the components to TooltipWrapUtil.wrapComponents with the title width limit and a true
 * flag. An empty list, or a missing text renderer, returns the input unchanged.
 */
package com.torledor.sts.resize.overflow.strategies;

import com.torledor.sts.resize.overflow.TitleOverflowStrategy;
import com.torledor.sts.util.TooltipWrapUtil;

import java.util.List;

import net.minecraft.class_327;
import net.minecraft.class_5684;

public class WrapOverflowStrategy implements TitleOverflowStrategy {

    @Override
    public List<class_5684> processComponentPhase(List<class_5684> components, class_327 textRenderer, int maxTitleWidth) {
        if (components.isEmpty() || textRenderer == null) return components;

        return TooltipWrapUtil.wrapComponents(components, maxTitleWidth, textRenderer, true);
    }
}
