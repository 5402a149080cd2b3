/*
 * Holds one mutable static flag, isTierifyTooltip, shared globally and false by default.
 */
package com.torledor.sts.state;

public class StateManager {

    public static boolean isTierifyTooltip = false;

}
