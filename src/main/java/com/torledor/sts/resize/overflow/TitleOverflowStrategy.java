/*
 * Contract for rewriting a component list so titles fit a maximum width.
 */
package com.torledor.sts.resize.overflow;

import java.util.List;

import net.minecraft.class_327;
import net.minecraft.class_5684;

public interface TitleOverflowStrategy {

    List<class_5684> processComponentPhase(List<class_5684> components, class_327 textRenderer, int maxTitleWidth);

}
