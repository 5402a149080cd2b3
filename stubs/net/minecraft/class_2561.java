package net.minecraft;

/** Stands in for Minecraft's Text. */
public interface class_2561 extends class_5348 {
    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    class_2583 method_10866();

    default class_5481 method_30937() {
        return class_5481.of(this);
    }
}
