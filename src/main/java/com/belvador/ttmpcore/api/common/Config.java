/*
 * Keeps a registry of per-mod configurations, each loaded from its own Forge config file during
 * pre-initialization. The constructor asks every provider key for a ConfigComponent built from the
 * file, stores it by key, saves the file and registers itself under its mod in the static map. The
 * typed getters look a key up and check that its component has the matching Property.Type. They
 * return the synced serverCache when serverCached is set, else the locally loaded value, else the
 * key's own default.
 */
package com.belvador.ttmpcore.api.common;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public final class Config<T extends ConfigComponentProvider> implements IConfigValueProvider<T>{
	/**
	 * Shared by all instances and filled only by the constructor; there is one entry per IMod, so
	 * a second Config for the same mod replaces the first.
	 */
	private static final Map<IMod, Config> configs = new HashMap<>();
	
	public static Config getConfigByMod(IMod mod){
		return configs.get(mod);
	}
	
	@Nullable
	public static Config getConfigByModid(String modid){
		// Linear scan comparing modid strings; returns the first match in HashMap iteration order,
		// and null when no registered mod has that modid.
		for(Map.Entry<IMod, Config> e:configs.entrySet()){
			if(e.getKey().modid().equals(modid)){
				return e.getValue();
			}
		}
		return null;
	}
	
	public static Collection<Config> getConfigSet(){
		return Collections.unmodifiableCollection(configs.values());
	}
	
	
	private final Map<T, ConfigComponent> configMap;
	private final Configuration configFile;
	
	public final IMod mod;
	
	public Config(FMLPreInitializationEvent event, T[] values, IMod mod){
		// Resolves to the configuration directory plus ttmp/<modid>.cfg, e.g. mod id "foo" gives
		// <config dir>/ttmp/foo.cfg.
		this.configFile = new Configuration(new File(String.format("%s/ttmp/%s.cfg", event.getModConfigurationDirectory().getAbsolutePath(), mod.modid())));
		this.configMap = new HashMap<>();
		
		// The array index becomes each component's ordinal, which fromOrdinalInt later maps back
		// to the key, so reordering the array changes every ordinal lookup.
		for(int i = 0; i<values.length; i++){
			this.configMap.put(values[i], values[i].getConfig(this.configFile, i));
		}
		
		// Saving after all lookups writes out any entries that were missing from the file, with
		// their defaults filled in.
		this.configFile.save();
		this.mod = mod;
		configs.put(mod, this);
	}
	
	@Override
	public boolean getBoolean(T key){
		ConfigComponent.ConfigComponentBoolean c = getConfigBoolean(key);
		if(c!=null){
			// A component that has read a synced value, or was built on the server side, has
			// serverCached set, so serverCache wins over the local file value.
			return c.serverCached ? c.serverCache : c.value;
		}else{
			// A missing key and a type mismatch both fall back to the provider's default, e.g. an
			// INTEGER key passed here yields defaultBool().
			return key.defaultBool();
		}
	}
	
	@Override
	public int getInt(T key){
		ConfigComponent.ConfigComponentInteger c = getConfigInteger(key);
		if(c!=null){
			return c.serverCached ? c.serverCache : c.value;
		}else{
			return key.defaultInt();
		}
	}
	
	@Override
	public double getDouble(T key){
		ConfigComponent.ConfigComponentDouble c = getConfigDouble(key);
		if(c!=null){
			return c.serverCached ? c.serverCache : c.value;
		}else{
			return key.defaultDouble();
		}
	}
	
	@Override
	public String getString(T key){
		ConfigComponent.ConfigComponentString c = getConfigString(key);
		if(c!=null){
			return c.serverCached ? c.serverCache : c.value;
		}else{
			return key.defaultString();
		}
	}
	
	public ConfigComponent.ConfigComponentBoolean getConfigBoolean(T key){
		// Returns null rather than throwing when the key is absent or its component's type is not
		// BOOLEAN; the type check guards the cast below.
		if(this.configMap.containsKey(key)){
			ConfigComponent c = this.configMap.get(key);
			if(c.type==Property.Type.BOOLEAN){
				return (ConfigComponent.ConfigComponentBoolean) c;
			}
		}
		return null;
	}
	
	public ConfigComponent.ConfigComponentInteger getConfigInteger(T key){
		if(this.configMap.containsKey(key)){
			ConfigComponent c = this.configMap.get(key);
			if(c.type==Property.Type.INTEGER){
				return (ConfigComponent.ConfigComponentInteger) c;
			}
		}
		return null;
	}
	
	public ConfigComponent.ConfigComponentDouble getConfigDouble(T key){
		if(this.configMap.containsKey(key)){
			ConfigComponent c = this.configMap.get(key);
			if(c.type==Property.Type.DOUBLE){
				return (ConfigComponent.ConfigComponentDouble) c;
			}
		}
		return null;
	}
	
	public ConfigComponent.ConfigComponentString getConfigString(T key){
		if(this.configMap.containsKey(key)){
			ConfigComponent c = this.configMap.get(key);
			if(c.type==Property.Type.STRING){
				return (ConfigComponent.ConfigComponentString) c;
			}
		}
		return null;
	}
	
	public Map<T, ConfigComponent> getConfigMap(){
		return Collections.unmodifiableMap(this.configMap);
	}
	
	public T fromOrdinalInt(int ordinal){
		// Linear search by ordinal; returns null when no component has it, e.g. any value at or
		// beyond the original array length.
		for(Map.Entry<T, ConfigComponent> e:this.configMap.entrySet()){
			if(e.getValue().ordinal==ordinal){
				return e.getKey();
			}
		}
		return null;
	}
}
