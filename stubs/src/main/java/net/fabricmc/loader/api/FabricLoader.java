// Stand-in for Fabric Loader's FabricLoader: the one loader of a run, see StandInLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return StandInLoader.INSTANCE;
    }

    Collection<ModContainer> getAllMods();

    String getRawGameVersion();

    Path getConfigDir();

    <T> List<T> getEntrypoints(String key, Class<T> type);
}
