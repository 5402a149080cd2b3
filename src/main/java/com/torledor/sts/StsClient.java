package com.torledor.sts;

import com.torledor.sts.resize.TitleOverflowMode;
import com.torledor.sts.resize.TooltipDimensionManager;
import com.torledor.sts.resize.enforce.TooltipEnforcerRegistry;
import com.torledor.sts.resize.overflow.TitleOverflowStrategy;
import com.torledor.sts.resize.overflow.strategies.ScrollOverflowStrategy;
import com.torledor.sts.resize.overflow.strategies.TruncateOverflowStrategy;
import com.torledor.sts.resize.overflow.strategies.WrapOverflowStrategy;
import com.torledor.sts.scroll.TooltipScrollManager;
import com.torledor.sts.scroll.components.ScrollableTooltipComponent;
import com.torledor.sts.state.TooltipContext;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;

import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

/**
 * The mod's start, its config and its tooltip hook: the calls that the game makes into the mod.
 */
public class StsClient {
    /**
     * Unset until loadConfig runs; the hook switches on the mode, so a null mode throws.
     */
    public static TitleOverflowMode titleOverflowMode;
    public static int maxWidth;
    public static int maxHeight;

    /** Called once when the game starts. */
    public static void onInitializeClient() {
        loadConfig(Path.of("config", "sts.properties"));
    }

    /** A missing file or key, or a value that does not parse, keeps that key's default. */
    public static void loadConfig(Path file) {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            // No file: the defaults stay.
        }
        titleOverflowMode = read(properties, "title_overflow_mode", TitleOverflowMode::valueOf, TitleOverflowMode.TRUNCATE);
        maxWidth = read(properties, "max_width", Integer::parseInt, 200);
        maxHeight = read(properties, "max_height", Integer::parseInt, 120);
    }

    /**
     * A missing key gives null and trim throws, so it falls back like a bad value; enum names are
     * case-sensitive, so "wrap" keeps TRUNCATE.
     */
    private static <T> T read(Properties properties, String key, Function<String, T> parse, T fallback) {
        try {
            return parse.apply(properties.getProperty(key).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * Called before the game draws a tooltip; returns the rows to draw. tooltipContext is the hovered
     * item stack's, null for a tooltip that is not an item's.
     */
    public static List<class_5684> onRenderTooltip(class_332 context, class_327 textRenderer, List<class_5684> components, TooltipContext tooltipContext) {
        // Returns the caller's own list untouched, so the game draws it as before.
        if (tooltipContext == null && !TooltipEnforcerRegistry.isEnforced(components)) return components;
        TooltipDimensionManager.currentContext = context;
        TooltipScrollManager.updateContext(tooltipContext);

        int maxTitleWidth = maxWidth - TooltipDimensionManager.getModelOffset();
        // The first row is the pinned title; an empty list throws here.
        List<class_5684> pinned = overflowStrategy().processComponentPhase(components.subList(0, 1), textRenderer, maxTitleWidth);
        // A view of the caller's list, not a copy.
        List<class_5684> body = components.subList(1, components.size());
        // The game leaves 2 px under the first row.
        int pinnedHeight = height(pinned) + 2;
        List<class_5684> rows = new ArrayList<>(pinned);
        // A title and ten 10 px rows with max_height 70 give 12 + 100 > 70, so the body scrolls in
        // 58 px.
        if (pinnedHeight + height(body) > maxHeight) {
            // At least one row of body, so a title taller than maxHeight makes the tooltip exceed
            // it.
            int bodyHeight = Math.max(maxHeight - pinnedHeight, TooltipScrollManager.ROW_HEIGHT);
            rows.add(new ScrollableTooltipComponent(body, pinned, bodyHeight, maxWidth, textRenderer));
        } else {
            // A fitting tooltip has no range, which also pulls the offset back to 0 and makes the
            // wheel do nothing.
            TooltipScrollManager.updateMaxScroll(0);
            rows.addAll(body);
        }
        return rows;
    }

    /** Called once the game has drawn the tooltip. */
    public static void onTooltipDrawn() {
        // Outside a tooltip draw the scrolling title draws nothing.
        TooltipDimensionManager.currentContext = null;
    }

    /**
     * A new strategy on every hook call, from the mode read at the last loadConfig.
     */
    private static TitleOverflowStrategy overflowStrategy() {
        return switch (titleOverflowMode) {
            case TRUNCATE -> new TruncateOverflowStrategy();
            case WRAP -> new WrapOverflowStrategy();
            case SCROLL -> new ScrollOverflowStrategy();
        };
    }

    private static int height(List<class_5684> rows) {
        int height = 0;
        for (class_5684 row : rows) {
            height += row.method_32661();
        }
        return height;
    }
}
