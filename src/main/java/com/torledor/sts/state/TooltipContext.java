package com.torledor.sts.state;

import net.minecraft.class_1799;

/**
 * A lightweight data-container to anchor the item stack
 */
public record TooltipContext(class_1799 itemStack) {
}
