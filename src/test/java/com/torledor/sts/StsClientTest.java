/*
 * Drives the hook through TooltipExample.draw and checks the recorded draw strings. Config comes
 * from temporary properties files. Config and scroll state are static and carry between tests, so
 * each test loads its config first.
 */
package com.torledor.sts;

import static org.junit.Assert.*;

import com.torledor.sts.example.TooltipExample;
import com.torledor.sts.resize.enforce.TooltipEnforcerRegistry;
import com.torledor.sts.scroll.TooltipScrollManager;
import com.torledor.sts.state.TooltipContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5684;

import org.junit.Test;

public class StsClientTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test has its own context object.
     */
    private final TooltipContext item = new TooltipContext(new class_1799());

    /**
     * loadConfig rereads every key, so any key left out returns to its default.
     */
    private static void config(String properties) throws Exception {
        Path file = Files.createTempFile("sts", ".properties");
        Files.writeString(file, properties);
        StsClient.loadConfig(file);
    }

    /** "Sword", then the rows "Line 1" to "Line bodyRows". */
    private static List<class_5684> sword(int bodyRows) {
        // rangeClosed gives bodyRows + 1 rows, so sword(10) has 11.
        return TooltipExample.rows(IntStream.rangeClosed(0, bodyRows).mapToObj(i -> i == 0 ? "Sword" : "Line " + i).toList());
    }

    private static List<class_5684> hook(List<class_5684> rows, TooltipContext tooltipContext) {
        return StsClient.onRenderTooltip(new class_332(), new class_327(), rows, tooltipContext);
    }

    @Test
    public void tallTooltipScrollsItsBodyBetweenFirstAndLastRow() throws Exception {
        // The title takes 10 + 2 px and the body takes 100 px. The total of 112 exceeds 70, so the
        // body becomes a scroll area 58 px tall, from y 12 to 70.
        config("max_height=70");
        List<String> drawn = TooltipExample.draw(sword(10), item);
        assertTrue(drawn.containsAll(List.of("text 0,0 Sword", "scissor 0,12 64,70", "text 0,12 Line 1",
                "text 0,62 Line 6", "fill 61,12 63,66 #ff444444", "fill 61,12 63,41 #ffbbbbbb")));
        assertFalse(drawn.toString().contains("Line 7"));
        TooltipScrollManager.onMouseScroll(-2);
        drawn = TooltipExample.draw(sword(10), item);
        assertTrue(drawn.containsAll(List.of("text 0,12 Line 3", "fill 61,22 63,51 #ffbbbbbb")));
        // The offset stops at the end of the scroll range.
        TooltipScrollManager.onMouseScroll(-10);
        assertTrue(TooltipExample.draw(sword(10), item).containsAll(List.of("text 0,56 Line 10", "fill 61,37 63,66 #ffbbbbbb")));
        TooltipScrollManager.onMouseScroll(10);
        assertTrue(TooltipExample.draw(sword(10), item).contains("text 0,12 Line 1"));
    }

    @Test
    public void fittingTooltipKeepsItsRowsInEveryModeAndClearsTheScrollRange() throws Exception {
        for (String mode : List.of("TRUNCATE", "WRAP", "SCROLL")) {
            config("max_height=70\ntitle_overflow_mode=" + mode);
            // The tall tooltip is drawn first so that a scroll range exists before the fitting one
            // clears it.
            TooltipExample.draw(sword(10), item);
            List<class_5684> rows = sword(3);
            // class_5683 does not override equals, so the fitting title must come back as the same
            // row object in every mode.
            assertEquals(rows, hook(rows, item));
            TooltipScrollManager.onMouseScroll(-1);
            assertEquals(0, TooltipScrollManager.getScrollOffset());
        }
    }

    @Test
    public void otherTooltipIsLeftAloneUnlessAnEnforcerMatchesIt() throws Exception {
        config("max_height=70");
        List<class_5684> rows = sword(10);
        assertSame(rows, hook(rows, null));
        TooltipEnforcerRegistry.register(candidate -> candidate == rows);
        // The title plus one scrollable body row.
        assertEquals(2, hook(rows, null).size());
    }

    @Test
    public void anotherItemStartsTheScrollOverAndResetsOtherMods() throws Exception {
        config("max_height=70");
        // An array, so the lambda can change the count.
        int[] resets = {0};
        TooltipScrollManager.registerResetter(() -> resets[0]++);
        hook(sword(10), item);
        TooltipScrollManager.onMouseScroll(-2);
        hook(sword(10), item);
        // Two notches of 10 px each; the same item keeps its offset.
        assertEquals(20, TooltipScrollManager.getScrollOffset());
        hook(sword(10), new TooltipContext(new class_1799()));
        assertEquals(0, TooltipScrollManager.getScrollOffset());
        // One reset comes from this test's first item, which differs from the last context seen,
        // and one from the new item.
        assertEquals(2, resets[0]);
    }

    @Test
    public void configReachesTheHookAndABadValueKeepsTheDefault() throws Exception {
        // 12 px of title plus a body of 40 - 12 = 28 px.
        config("max_height=40");
        assertEquals("tooltip 64x40", TooltipExample.draw(sword(10), item).get(0));
        config("max_height=tall");
        assertEquals("tooltip 42x112", TooltipExample.draw(sword(10), item).get(0));
    }

    /** A red title 84 px wide over one body row, drawn with the given config. */
    private List<String> drawRedTitle(String properties) throws Exception {
        // The later max_width line wins. The 14 characters at 6 px each make 84 px against 60.
        config(properties + "\nmax_width=60");
        List<class_5684> rows = sword(1);
        rows.set(0, class_5684.method_32662(class_2561.method_43470("Sword of Kings").method_10862(new class_2583(0xFF5555)).method_30937()));
        return TooltipExample.draw(rows, item);
    }

    @Test
    public void truncatedTitleEndsInDotsAndKeepsItsColour() throws Exception {
        assertTrue(drawRedTitle("title_overflow_mode=TRUNCATE").contains("text 0,0 [#ff5555]Sword o..."));
    }

    @Test
    public void wrappedTitleTakesSeveralLinesAboveTheBody() throws Exception {
        // The wrap breaks at the last space within 10 characters. Each line is 10 px, and the body
        // starts 2 px below the 20 px title.
        assertTrue(drawRedTitle("title_overflow_mode=WRAP").containsAll(List.of(
                "text 0,0 [#ff5555]Sword of", "text 0,10 [#ff5555]Kings", "text 0,22 Line 1")));
    }

    @Test
    public void scrollingTitleIsClippedAndMovesWithTime() throws Exception {
        // Index 0 is the size header and index 1 is the title's scissor, so index 2 is its text.
        String first = drawRedTitle("title_overflow_mode=SCROLL").get(2);
        String later = first;
        // The text moves one pixel every 25 ms, so a change shows within a few 20 ms waits.
        for (int i = 0; i < 100 && later.equals(first); i++) {
            Thread.sleep(20);
            later = drawRedTitle("title_overflow_mode=SCROLL").get(2);
        }
        assertNotEquals(first, later);
        // The 60 px clip hides partly shown 6 px characters, leaving 9 or 10 visible, and the
        // first one starts 0 to 5 px in.
        assertTrue(later.matches("text \\d,0 \\[#ff5555].{9,10}"));
    }
}
