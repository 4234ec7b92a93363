package com.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the pack report once at startup. The client copy buttons read the finished text from
 * reportText, so it is empty until this has run.
 */
public class ExampleMod implements ModInitializer {

	public static final String MOD_ID = "packreport";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	// This is for sending the String To clipboard Class
	public static String reportText = "";

	@Override
	public void onInitialize() {

		// Holds a fixed header block, then one line per mod, each ending in a newline.
		StringBuilder report = new StringBuilder();

		LOGGER.info("Hello Fabric world!");

		// Print simple mod info
		LOGGER.info("Found {} mods", FabricLoader.getInstance().getAllMods().size());

		// Add headers to the report
		report.append(" PackReport: ").append("\n");

		// The two divider lines frame the summary block above the per-mod lines.
		report.append("---------------------------").append("\n");

		// add the mod number to the report
		report.append(" Number of Mods: ").append(FabricLoader.getInstance().getAllMods().size()).append("\n");

		// add the java version to the report
		report.append(" Java Version: ").append(System.getProperty("java.version")).append("\n");

		// add minecraft version to report
		report.append(" Minecraft Version ").append(FabricLoader.getInstance().getRawGameVersion()).append("\n");

		report.append("---------------------------").append("\n");

		// add the mod info to the report
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {

			ModMetadata metadata = mod.getMetadata();

			LOGGER.info("Name : {} | ID: {} | Version : {}", metadata.getName(), metadata.getId(), metadata.getVersion());


			String description = metadata.getDescription();
			// add the mod line to the report



			report.append(" Name: ").append(metadata.getName()).append(" | ID: ").append(metadata.getId()).append(" | Version: ").append(metadata.getVersion());

			// Only a zero-length description gets the placeholder. A description made only of
			// spaces is appended as it is.
			if (description.isEmpty()) {
				report.append(" | Description : no description ");
			} else {
				report.append(" | Description: ").append(description);
			}

			// add line breaks
			report.append("\n");

		}

		// Report the report
		LOGGER.info(" report: {} ", report.toString());

		//store the report in the static string that the client class reads
		reportText = report.toString();

	}

	/**
	 * Builds a namespaced ID using this mod's ID.
	 * This is just a helper for creating IDs without having to repeat the mod ID everywhere.
	 *
	 * @param path The path for the ID
	 * @return A new identifier with the mod ID namespace and the given path
	 */
	public static class_2960 id(String path) {
		// Every ID made here shares the packreport namespace, so callers pass only the path.
		return new class_2960(MOD_ID, path);
	}
}
