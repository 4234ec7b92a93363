// Stand-in for Fabric Loader's Version: its toString is the version text.
package net.fabricmc.loader.api;

public interface Version {
}
