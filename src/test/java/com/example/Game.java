/*
 * Makes a fresh game directory under target/ from relative paths and their text, packing each .jar
 * key as a zip with only a fabric.mod.json, and starts the game on it. The other helpers drive the
 * one shared client: open a screen at a size, read a widget's place, read the newest toast.
 */
package com.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

/** Starts the stand-in client, as its main does, on a new game directory under target/. */
final class Game {
    static final class_310 CLIENT = class_310.method_1551();

    /** A file named *.jar gets its text as its fabric.mod.json. */
    static Path start(Map<String, String> files) throws IOException {
        Path dir = Files.createTempDirectory(Path.of("target"), "game");
        for (Map.Entry<String, String> file : files.entrySet()) {
            Path path = dir.resolve(file.getKey());
            Files.createDirectories(path.getParent());
            if (!file.getKey().endsWith(".jar")) {
                Files.writeString(path, file.getValue());
                continue;
            }
            try (ZipOutputStream jar = new ZipOutputStream(Files.newOutputStream(path))) {
                jar.putNextEntry(new ZipEntry("fabric.mod.json"));
                jar.write(file.getValue().getBytes());
            }
        }
        // StandInLoader reads standin.gameDir only when it is first initialised, so a later start
        // in the same JVM keeps the first directory's mods and config folder.
        Main.start(dir);
        return dir;
    }

    static class_339 open(class_437 screen, int width, int height) {
        CLIENT.setScreen(screen, width, height);
        // setScreen empties the widget list first, so get(0) is whatever an after-init listener
        // added first, and it throws when none added any.
        return screen.widgets.get(0);
    }

    static List<Integer> place(class_339 widget) {
        return List.of(widget.method_46426(), widget.method_46427());
    }

    static String lastToast() {
        List<String> shown = CLIENT.method_1566().shown;
        return shown.get(shown.size() - 1);
    }
}
