// Stand-in for the game client's start: loads the mods, runs their main and then their client entrypoints, and reads
// commands from standard input, one a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;

public final class Main {
    public static void main(String[] args) throws IOException {
        // The game directory is the first argument as given, where the game's own main reads it
        // from a --gameDir option.
        start(Path.of(args.length > 0 ? args[0] : ""));
        class_310 client = class_310.method_1551();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_437 screen = client.screen;
            if (screen == null && words[0].matches("click|drag|release|render|narrate")) {
                System.out.println("No screen is open: give title W H or menu W H first");
                continue;
            }
            try {
                double[] n = Arrays.stream(words).skip(1).mapToDouble(Double::parseDouble).toArray();
                switch (words[0]) {
                    case "" -> { }
                    case "title" -> client.setScreen(new class_442(), (int) n[0], (int) n[1]);
                    case "menu" -> client.setScreen(new class_433(), (int) n[0], (int) n[1]);
                    case "clipboard" -> System.out.println("Clipboard: " + client.field_1774.clipboard());
                    case "narrate" -> screen.narrate().forEach(narration -> System.out.println("Narration: " + narration));
                    case "render" -> screen.render(new class_332(System.out), (int) n[0], (int) n[1], 0);
                    case "click" -> System.out.println("taken: " + screen.mouseClicked(n[0], n[1], (int) n[2]));
                    case "drag" -> System.out.println("taken: " + screen.mouseDragged(n[0], n[1], (int) n[2]));
                    case "release" -> System.out.println("taken: " + screen.mouseReleased(n[0], n[1], (int) n[2]));
                    default -> System.out.println("Unknown command: " + line);
                }
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                System.out.println("Missing or bad numbers: " + line);
            }
        }
    }

    /** Gives the loader its game directory, then runs every mod's main and then client entrypoints. */
    public static void start(Path gameDir) {
        System.setProperty("standin.gameDir", gameDir.toString());
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }
}
