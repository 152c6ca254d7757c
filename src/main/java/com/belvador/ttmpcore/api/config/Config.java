package com.belvador.ttmpcore.api.config;

/**
 * One entry that a ConfigLoader reads into itself.
 */
public interface Config{
	/**
	 * Reads this entry from loader.getConfigurationFile(), creating it from its default when the
	 * file lacks it; ordinal is its index in the array being loaded.
	 */
	void initValue(ConfigLoader loader, int ordinal);

	/**
	 * Whether the loader collects this entry, under its file's key, for syncing.
	 */
	boolean haveToSync();
}
