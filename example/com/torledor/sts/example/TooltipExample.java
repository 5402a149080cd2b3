/*
 * Reads tooltip lines from the file in args[0], turns each into a text row and draws them through
 * the mod's hook the way the game would, printing the recorded draw calls. Each further argument
 * is applied as wheel notches before the next redraw. draw buffers each row's text, flushes it,
 * runs each row's second drawing pass, and then calls onTooltipDrawn. Scroll state lives in static
 * fields of TooltipScrollManager, so it carries from one draw to the next.
 */
package com.torledor.sts.example;

import com.torledor.sts.StsClient;
import com.torledor.sts.scroll.TooltipScrollManager;
import com.torledor.sts.state.TooltipContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import org.joml.Matrix4f;

/**
 * Plays Minecraft's part: draws the tooltip in the file args[0], then again after each further
 * argument's wheel notches, and prints what was drawn.
 */
public class TooltipExample {
    public static void main(String[] args) throws Exception {
        // This must run before any draw: until loadConfig runs, titleOverflowMode is null, and the
        // hook's switch on it would throw.
        StsClient.onInitializeClient();
        List<String> lines = Files.readAllLines(Path.of(args[0]));
        // One context object serves every redraw, so updateContext sees no change and keeps the
        // scroll offset between turns of the wheel.
        TooltipContext item = new TooltipContext(new class_1799());
        draw(rows(lines), item).forEach(System.out::println);
        for (int i = 1; i < args.length; i++) {
            // A moment passes before the player turns the wheel.
            Thread.sleep(500);
            // A negative count scrolls down. For example, -2 raises the offset by 20 px, clamped
            // to the tooltip's scroll range.
            TooltipScrollManager.onMouseScroll(Integer.parseInt(args[i]));
            System.out.println("-- after " + args[i] + " notches");
            draw(rows(lines), item).forEach(System.out::println);
        }
    }

    public static List<class_5684> rows(List<String> lines) {
        List<class_5684> rows = new ArrayList<>();
        for (String line : lines) {
            rows.add(class_5684.method_32662(class_2561.method_43470(line).method_30937()));
        }
        return rows;
    }

    /** Draws the rows as Minecraft does, through the mod's hook; returns what was drawn. */
    public static List<String> draw(List<class_5684> rows, TooltipContext item) {
        class_327 textRenderer = new class_327();
        class_332 context = new class_332();
        rows = StsClient.onRenderTooltip(context, textRenderer, rows, item);
        // y[i] is the top of row i and y[size] is the total height, with 2 px added under the
        // first row. For example, two 10 px rows give {0, 12, 22}.
        int[] y = new int[rows.size() + 1];
        int width = 0;
        for (int i = 0; i < rows.size(); i++) {
            y[i + 1] = y[i] + rows.get(i).method_32661() + (i == 0 ? 2 : 0);
            width = Math.max(width, rows.get(i).method_32664(textRenderer));
            rows.get(i).method_32665(textRenderer, 0, y[i], new Matrix4f(), context.vertexConsumers);
        }
        // Text buffered in the first pass reaches the context here, ahead of everything the second
        // pass draws.
        context.vertexConsumers.method_22993();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).method_32666(textRenderer, 0, y[i], context);
        }
        // Clears currentContext, so a title row drawn outside a tooltip draws nothing.
        StsClient.onTooltipDrawn();
        // The header goes first: the widest row and the total height, such as "tooltip 64x40".
        context.drawn.add(0, "tooltip " + width + "x" + y[rows.size()]);
        return context.drawn;
    }
}
