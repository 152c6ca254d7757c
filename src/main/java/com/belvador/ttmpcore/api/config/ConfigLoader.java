/*
 * Opens a Forge Configuration at <dir>/ttmp/<filename>.cfg, lets each Config in an array
 * initialise itself from this loader along with its array index, and then saves the file. Configs
 * that report they must sync are collected in one static multimap that all loaders share, keyed by
 * filename.
 */
package com.belvador.ttmpcore.api.config;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigLoader{
	
	/**
	 * As a HashMultimap, it ignores a config that is already stored under the same filename.
	 */
	private static final Multimap<String, Config> SYNCABLE_LOADED_CONFIGS=HashMultimap.create();
	
	public static Multimap<String, Config> getSyncableLoadedConfigs(){
		return SYNCABLE_LOADED_CONFIGS;
	}
	
	private final String configKey;
	private final Configuration configFile;

	public ConfigLoader(String configurationDirectory, String filename){
		configKey=filename;
		configFile=new Configuration(new File(configurationDirectory+"/ttmp/"+filename+".cfg"));
	}
	
	public void load(Config[] configs){
		for(int i=0;i<configs.length;i++){
			configs[i].initValue(this, i);
			if(configs[i].haveToSync()){
				SYNCABLE_LOADED_CONFIGS.put(configKey, configs[i]);
			}
		}
		configFile.save();
	}
	
	public Configuration getConfigurationFile(){
		return configFile;
	}

}
