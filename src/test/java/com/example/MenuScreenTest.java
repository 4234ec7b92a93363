/*
 * Tests the button added to class_433 screens: its place from the saved config, moving it with the
 * right button, drawing, narration and copying on a left click. The game starts once with a saved
 * place of 1000,500, and a first screen at 320 by 200 records where that lands. Each test then
 * reopens the shared screen at 480 by 200, which rebuilds its widgets, and reads the button's
 * starting place.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_433;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuScreenTest {
    private static Path config;
    private static List<Integer> firstPlace;
    private final class_433 screen = new class_433();
    private class_339 button;
    private int x;
    private int y;

    @BeforeAll
    static void start() throws IOException {
        config = Game.start(Map.of("config/packreport.properties", "x=1000\ny=500\n")).resolve("config/packreport.properties");
        firstPlace = Game.place(Game.open(new class_433(), 320, 200));
    }

    @BeforeEach
    void open() {
        button = Game.open(screen, 480, 200);
        x = button.method_46426();
        y = button.method_46427();
    }

    private List<String> saved() throws IOException {
        return Files.readAllLines(config).stream().filter(line -> !line.startsWith("#")).sorted().toList();
    }

    @Test
    void savedPlaceIsPulledInsideASmallerScreen() {
        // The button is 280 by 24, so 1000,500 is pulled in to 320 − 280 = 40 and 200 − 24 = 176.
        assertEquals(List.of(40, 176), firstPlace);
    }

    @Test
    void rightDragMovesTheButtonInsideTheWindowAndSavesIt() throws IOException {
        // A right click 30,7 into the button is taken; the drag to 100,60 keeps that grip, so the
        // button lands at 70,53.
        assertTrue(screen.mouseClicked(x + 30, y + 7, 1));
        assertTrue(screen.mouseDragged(100, 60, 1));
        assertEquals(List.of(70, 53), Game.place(button));
        // Dragging past the right and top edges stops at 480 − 280 = 200 and 0, and the release
        // then saves that place.
        screen.mouseDragged(1000, -50, 1);
        screen.mouseReleased(1000, -50, 1);
        assertEquals(List.of(200, 0), Game.place(button));
        assertEquals(List.of("x=200", "y=0"), saved());
    }

    @Test
    void drawingShowsHoverAndTheCentredMessage() {
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        class_332 context = new class_332(new PrintStream(drawn, true));
        // First the pointer is on the button, then 30 below its top and past its height of 24, so
        // the hovered fill comes before the plain one; the text sits at x + 140, y + 8.
        screen.render(context, x + 1, y + 1, 0);
        screen.render(context, x + 1, y + 30, 0);
        String message = "Copy PackReport \u00b7 Right-click to move";
        String text = "text \"" + message + "\" centred at " + (x + 140) + "," + (y + 8) + " colour FFFFFFFF";
        String fill = "fill " + x + "," + y + " to " + (x + 280) + "," + (y + 24) + " colour ";
        assertEquals(List.of(fill + "FF454545", text, fill + "FF202020", text), drawn.toString().lines().toList());
        assertEquals(List.of(message), screen.narrate());
    }

    @Test
    void leftClickCopiesWhileOtherClicksAndAReleaseWithoutDragAreNotTaken() throws IOException {
        assertTrue(screen.mouseClicked(x + 1, y + 1, 0));
        assertEquals(ExampleMod.reportText, Game.CLIENT.field_1774.clipboard());
        assertEquals("PackReport: Report copied!", Game.lastToast());
        assertFalse(screen.mouseClicked(x + 281, y + 1, 0));
        assertFalse(screen.mouseClicked(x + 1, y + 1, 2));
        Files.delete(config);
        // With the config deleted, a right release after no drag is not taken, yet the file is
        // written again with the unchanged place.
        assertFalse(screen.mouseReleased(x + 1, y + 1, 1));
        assertEquals(List.of("x=" + x, "y=" + y), saved());
    }
}
