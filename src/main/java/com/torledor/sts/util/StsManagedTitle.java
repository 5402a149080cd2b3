package com.torledor.sts.util;

/**
 * Marker interface for titles managed by this mod.
 */
public interface StsManagedTitle {}
