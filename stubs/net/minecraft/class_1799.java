package net.minecraft;

/** Stands in for Minecraft's ItemStack. */
public class class_1799 {
}
