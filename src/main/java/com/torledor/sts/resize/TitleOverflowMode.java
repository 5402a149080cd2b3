package com.torledor.sts.resize;

/**
 * Determines how tooltip titles handle text wider than the configured max width.
 */
public enum TitleOverflowMode {
    /** Truncate the title. */
    TRUNCATE,
    /** Wrap the title onto additional lines. */
    WRAP,
    /** Scroll the title horizontally. */
    SCROLL
}
