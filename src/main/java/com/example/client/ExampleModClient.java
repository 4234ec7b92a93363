/*
 * Adds PackReport copy buttons to two client screen types and keeps the movable button's position
 * between sessions. Both buttons call copyReport, which copies the report text built by the common
 * initializer to the clipboard, or shows a toast if that text is still blank. On the movable
 * button's screen, a right press inside it starts a drag, each rendered frame passes the cursor to
 * moveTo, and a right release ends the drag and writes buttonX and buttonY to a properties file.
 * loadPosition runs before the screen hook is registered, so the first button already uses the
 * stored spot.
 */
package com.example.client;

import com.example.ExampleMod;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_442;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {

    // basic function to copy to clipboard
    private static void copyReport(class_310 client) {
        //client is the running minecraft client

        String report = ExampleMod.reportText;

        // A blank report means the common initializer has not stored its text yet, so a toast is
        // shown and the clipboard is left unchanged.
        if (report == null || report.isBlank()) {

            class_370.method_27024(client.method_1566(), class_370.class_371.field_36445, class_2561.method_43470("PackReport"), class_2561.method_43470("Report is empty!"));

            return;
        }

        //copy the report to the clipboard
        client.field_1774.method_1455(report);

        // send notification about clipboard copy
        class_370.method_27024(client.method_1566(), class_370.class_371.field_36445, class_2561.method_43470("PackReport"), class_2561.method_43470("Report copied!"));
    }

    //save path
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve("packreport.properties");


    //button fixed size
    private static final int BUTTON_WIDTH = 280;
    /**
     * The clamps below subtract these sizes, so changing them also changes how close the button
     * can get to the right and bottom edges.
     */
    private static final int BUTTON_HEIGHT = 24;

    // HUD position that is stored on disk.
    private static int buttonX = 10;
    private static int buttonY = 10;

    @Override
    public void onInitializeClient() {

        //load stored HUD position from disk to prevent resets
        loadPosition();


        // Vanilla copy button on the main menu
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {

            if (screen instanceof class_442) {

                int width = 220;

                int height = 20;

                // Centers the button horizontally: a scaled width of 480 gives x = (480 - 220) / 2
                // = 130, and y sits 40 pixels above the bottom.
                int x = (scaledWidth - width) / 2;

                int y = scaledHeight - 40;

                class_4185 mainMenuButton = class_4185.method_46430(class_2561.method_43470("Copy PackReport"), button -> copyReport(client)).method_46434(x, y, width, height).method_46431();

                Screens.getButtons(screen).add(mainMenuButton);
            }

            // Draggable copy button in during gameplay
            if (screen instanceof class_433) {

                // make sure the saved position is still visible if the menu changed size

                buttonX = Math.max(0, Math.min(buttonX, Math.max(0, scaledWidth - BUTTON_WIDTH)));

                // With a scaled width of 480, a stored x of 300 becomes min(300, 480 - 280) = 200,
                // and a width under 280 pins x to 0. The clamped value is written back to the
                // static fields, so it is the value saved next time.
                buttonY = Math.max(0, Math.min(buttonY, Math.max(0, scaledHeight - BUTTON_HEIGHT)));

                DraggableReportButton copyButton = new DraggableReportButton(buttonX, buttonY, BUTTON_WIDTH, BUTTON_HEIGHT, class_2561.method_43470("Copy PackReport \u00b7 Right-click to move"), () ->
                        copyReport(client), (x, y) -> {
                    // Keeps the static position in step with the drag, so savePosition writes the
                    // latest spot.
                    buttonX = x;
                    buttonY = y;
                });

                Screens.getButtons(screen).add(copyButton);

                // Runs after each frame, and moveTo returns at once unless a drag is active, so
                // the button only follows the cursor between a grab and the release.
                ScreenEvents.afterRender(screen).register((s, graphics, mouseX, mouseY, tickDelta) -> {

                    copyButton.moveTo(mouseX, mouseY, s.field_22789, s.field_22790);

                });

                ScreenMouseEvents.beforeMouseClick(screen).register((s, mouseX, mouseY, button) -> {

                    // The bounds check is inclusive on all four sides, and beginDrag records the
                    // cursor's offset inside the button at the moment of the press.
                    if (button == 1
                            && mouseX >= copyButton.method_46426()
                            && mouseX <= copyButton.method_46426() + copyButton.method_25368()
                            && mouseY >= copyButton.method_46427()
                            && mouseY <= copyButton.method_46427() + copyButton.method_25364()) {

                        copyButton.beginDrag(mouseX, mouseY);
                    }

                });

                ScreenMouseEvents.beforeMouseRelease(screen).register((s, mouseX, mouseY, button) -> {

                    // Any right-button release on this screen ends the drag and writes the file,
                    // whether or not a drag was in progress.
                    if (button == 1) {
                        copyButton.endDrag();
                        savePosition();
                    }

                });
            }

        });

    }


    //read the last saved button HUD position
    private static void loadPosition() {

        if (!Files.exists(CONFIG_FILE)) {
            return; // nothing saved yet, so the default top-left position is used.

        }

        Properties properties = new Properties();

        try (InputStream input = Files.newInputStream(CONFIG_FILE)) {

            properties.load(input);

            // Missing keys fall back to 10. If x parses but y throws, buttonX keeps the new value
            // while buttonY keeps its earlier one.
            buttonX = Integer.parseInt(properties.getProperty("x", "10"));
            buttonY = Integer.parseInt(properties.getProperty("y", "10"));

            System.out.println("PackReport: button position loaded.");

        } catch (IOException | NumberFormatException e) {

            System.err.println("PackReport: couldn't load button position: " + e.getMessage());
        }

    }

    //Saves the current button HUD position
    private static void savePosition() {

        Properties properties = new Properties();

        properties.setProperty("x", Integer.toString(buttonX));

        properties.setProperty("y", Integer.toString(buttonY));


        // The config directory is created first so the write can succeed when it does not exist
        // yet; an IO failure is only logged, and the in-memory position stays as it is.
        try {
            // creates the config directory if it is missing
            Files.createDirectories(CONFIG_FILE.getParent());

            //write the modified properties HUD position onto the disk
            try (OutputStream output = Files.newOutputStream(CONFIG_FILE)) {

                properties.store(output, "PackReport button position");
            }

            System.out.println("PackReport: button position saved.");

        } catch (IOException e) {

            System.err.println("PackReport: couldn't save button position: " + e.getMessage());
        }
    }
}
