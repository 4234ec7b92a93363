/*
 * Starts the game with two mod jars, one whose description is empty and one whose description is
 * only spaces, and a config with y=abc, catching standard error meanwhile. Checks the report built
 * from the loaded mods, the title screen button's place and copying, and that the bad value is
 * reported.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import net.minecraft.class_339;
import net.minecraft.class_433;
import net.minecraft.class_442;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReportAndTitleScreenTest {
    private static final ByteArrayOutputStream ERRORS = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws IOException {
        PrintStream standardError = System.err;
        System.setErr(new PrintStream(ERRORS, true));
        Game.start(Map.of("mods/a.jar", "{\"id\":\"blank\",\"name\":\"Blank\",\"version\":\"1\",\"description\":\"\"}",
                "mods/b.jar", "{\"id\":\"spaces\",\"name\":\"Spaces\",\"version\":\"2\",\"description\":\"   \"}",
                "config/packreport.properties", "x=50\ny=abc\n"));
        System.setErr(standardError);
    }

    @Test
    void reportHoldsTheSummaryAndOneLinePerMod() {
        // Four mods: the two fabric.mod.json files on the class path come first, then a.jar and
        // b.jar by name; an empty description prints as no description, while three spaces are
        // kept as they are.
        assertEquals(" PackReport: \n---------------------------\n Number of Mods: 4\n Java Version: "
                + System.getProperty("java.version") + "\n Minecraft Version 1.20.1\n---------------------------\n"
                + " Name: PackReport | ID: packreport | Version: 1.0.0 | Description : no description \n"
                + " Name: Minecraft | ID: minecraft | Version: 1.20.1 | Description: Stand-in game\n"
                + " Name: Blank | ID: blank | Version: 1 | Description : no description \n"
                + " Name: Spaces | ID: spaces | Version: 2 | Description:    \n", ExampleMod.reportText);
        assertEquals("packreport:x", ExampleMod.id("x").toString());
    }

    @Test
    void titleButtonCopiesTheReportUnlessItIsEmpty() {
        class_442 screen = new class_442();
        class_339 button = Game.open(screen, 480, 300);
        // The button is 220 wide and centred across 480, since (480 − 220) / 2 = 130, with its top
        // 40 above the bottom at 300; 131,261 is just inside it.
        assertEquals(List.of(130, 260, 220, 20), List.of(button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364()));
        assertTrue(screen.mouseClicked(131, 261, 0));
        assertEquals(ExampleMod.reportText, Game.CLIENT.field_1774.clipboard());
        assertEquals("PackReport: Report copied!", Game.lastToast());

        String report = ExampleMod.reportText;
        // An empty report leaves the clipboard unchanged and gives a different toast; the static
        // report is restored so the other tests see it.
        ExampleMod.reportText = "";
        screen.mouseClicked(131, 261, 0);
        assertEquals(report, Game.CLIENT.field_1774.clipboard());
        assertEquals("PackReport: Report is empty!", Game.lastToast());
        ExampleMod.reportText = report;
    }

    @Test
    void savedValueThatIsNoNumberIsReportedAndThePlaceStays() {
        assertTrue(ERRORS.toString().contains("PackReport: couldn't load button position"));
        assertEquals(List.of(50, 10), Game.place(Game.open(new class_433(), 480, 270)));
    }
}
