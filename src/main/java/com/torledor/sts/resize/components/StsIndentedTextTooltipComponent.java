/*
 * Indented tooltip text, marked as StsManagedTitle, whose method_32661 result grows by a fixed
 * bottomPadding set at construction.
 */
package com.torledor.sts.resize.components;

import com.torledor.lib.component.IndentedTextTooltipComponent;
import com.torledor.sts.util.StsManagedTitle;

import net.minecraft.class_5481;

public class StsIndentedTextTooltipComponent extends IndentedTextTooltipComponent implements StsManagedTitle {
    private final int bottomPadding;

    public StsIndentedTextTooltipComponent(class_5481 text, int xOffset, int bottomPadding) {
        super(text, xOffset);
        this.bottomPadding = bottomPadding;
    }

    @Override
    public int method_32661() {
        // For example, a superclass value of 10 with bottomPadding 3 returns 13.
        return super.method_32661() + bottomPadding;
    }
}
