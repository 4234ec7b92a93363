// Stand-in for Fabric Loader: the game directory is the property standin.gameDir (default: the working directory);
// a mod per fabric.mod.json on the class path, then in each <game dir>/mods/*.jar by name.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.loader.api.metadata.ModMetadata;

final class StandInLoader implements FabricLoader {
    static final StandInLoader INSTANCE = new StandInLoader(Path.of(System.getProperty("standin.gameDir", "")));

    private final Path gameDir;
    private final List<Mod> mods = new ArrayList<>();
    private final URLClassLoader classes;

    private StandInLoader(Path gameDir) {
        this.gameDir = gameDir;
        ClassLoader classPath = Thread.currentThread().getContextClassLoader();
        List<URL> jars = new ArrayList<>();
        Path modsDir = gameDir.resolve("mods");
        try {
            if (Files.isDirectory(modsDir)) {
                try (Stream<Path> files = Files.list(modsDir)) {
                    for (Path jar : files.filter(file -> file.toString().endsWith(".jar")).sorted().toList()) {
                        jars.add(jar.toUri().toURL());
                    }
                }
            }
            classes = new URLClassLoader(jars.toArray(URL[]::new), classPath);
            read(classPath.getResources("fabric.mod.json"));
            read(classes.findResources("fabric.mod.json"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the mods", e);
        }
    }

    private void read(Enumeration<URL> files) throws IOException {
        while (files.hasMoreElements()) {
            try (Reader json = new InputStreamReader(files.nextElement().openStream(), "UTF-8")) {
                // Nothing is checked: a missing id or version is left null, where Fabric Loader
                // rejects such a fabric.mod.json.
                mods.add(new Gson().fromJson(json, Mod.class));
            }
        }
    }

    @Override
    public Collection<ModContainer> getAllMods() {
        // Only mods read from fabric.mod.json files; Fabric Loader also lists built-in ones such
        // as java and fabricloader.
        return List.copyOf(mods);
    }

    @Override
    public String getRawGameVersion() {
        // Taken from a mod with the id minecraft, or empty without one; Fabric Loader gets it from
        // the game itself.
        return mods.stream().filter(mod -> "minecraft".equals(mod.id)).map(mod -> mod.version).findFirst().orElse("");
    }

    @Override
    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> created = new ArrayList<>();
        for (Mod mod : mods) {
            for (String name : mod.entrypoints.getOrDefault(key, List.of())) {
                try {
                    created.add(type.cast(Class.forName(name, true, classes).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + name, e);
                }
            }
        }
        return created;
    }

    /** One fabric.mod.json, as Gson reads it; its toString is its version. */
    private static final class Mod implements ModContainer, ModMetadata, Version {
        String id;
        String name;
        String version;
        String description = "";
        Map<String, List<String>> entrypoints = Map.of();

        @Override
        public ModMetadata getMetadata() {
            return this;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name == null ? id : name;
        }

        @Override
        public Version getVersion() {
            return this;
        }

        @Override
        public String toString() {
            return version;
        }

        @Override
        public String getDescription() {
            return description;
        }
    }
}
