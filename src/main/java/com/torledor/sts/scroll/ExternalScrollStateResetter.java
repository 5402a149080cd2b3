/*
 * Single-method callback for resetting scroll state on request.
 */
package com.torledor.sts.scroll;

public interface ExternalScrollStateResetter {
    void resetState();
}
