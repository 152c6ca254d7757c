/*
 * Describes one configuration entry, covering where it lives in the file, its type, defaults,
 * bounds and sync flag, and turns that description into a ConfigComponent. Config calls getConfig
 * once per entry at construction, passing the array index as the ordinal.
 */
package com.belvador.ttmpcore.api.common;

import com.belvador.ttmpcore.TTMPMod;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public interface ConfigComponentProvider{
	
	/**
	 * Each branch reads or creates the property through Configuration.get with the provider's
	 * default and comment. It then copies the file value into both value and serverCache, so the
	 * two agree until a synced value is read.
	 */
	default ConfigComponent getConfig(Configuration file, int ordinal){
		switch(getType()){
			case BOOLEAN:
				ConfigComponent.ConfigComponentBoolean configBool = new ConfigComponent.ConfigComponentBoolean(ordinal, haveToSync());
				Property p = file.get(getCategory(), getName(), defaultBool(), getComment());
				configBool.value = configBool.serverCache = p.getBoolean();
				return configBool;
			case INTEGER:
				ConfigComponent.ConfigComponentInteger configInt = new ConfigComponent.ConfigComponentInteger(ordinal, haveToSync());
				// The default bounds span the full int range, so no range is imposed unless a
				// provider overrides defaultIntMin or defaultIntMax.
				p = file.get(getCategory(), getName(), defaultInt(), getComment(), defaultIntMin(), defaultIntMax());
				configInt.value = configInt.serverCache = p.getInt();
				return configInt;
			case DOUBLE:
				ConfigComponent.ConfigComponentDouble configDouble = new ConfigComponent.ConfigComponentDouble(ordinal, haveToSync());
				p = file.get(getCategory(), getName(), defaultDouble(), getComment(), defaultDoubleMin(), defaultDoubleMax());
				configDouble.value = configDouble.serverCache = p.getDouble();
				return configDouble;
			case STRING:
				ConfigComponent.ConfigComponentString configString = new ConfigComponent.ConfigComponentString(ordinal, haveToSync());
				p = file.get(getCategory(), getName(), defaultString(), getComment());
				configString.value = configString.serverCache = p.getString();
				return configString;
			default:
				// Any other type gets a boolean component with no file entry, whose value keeps
				// its initial true.
				TTMPMod.logger.warn("WARN : COLOR or MOD_ID config may cause issue");
				return new ConfigComponent.ConfigComponentBoolean(ordinal, haveToSync());
		}
	}
	
	String getCategory();
	
	String getName();
	
	String getComment();
	
	Property.Type getType();
	
	default boolean haveToSync(){
		return false;
	}
	
	default boolean defaultBool(){
		return true;
	}
	
	default int defaultInt(){
		return 0;
	}
	
	default int defaultIntMin(){
		return Integer.MIN_VALUE;
	}
	
	default int defaultIntMax(){
		return Integer.MAX_VALUE;
	}
	
	default double defaultDouble(){
		return 0;
	}
	
	default double defaultDoubleMin(){
		return -Double.MAX_VALUE;
	}
	
	default double defaultDoubleMax(){
		return Double.MAX_VALUE;
	}
	
	default String defaultString(){
		return "";
	}
	
	default Property.Type defaultGenericType(){
		return Property.Type.INTEGER;
	}
	
	/**
	 * Empty by default; implementers can override it to react to a component.
	 */
	default void onSync(ConfigComponent config){
	
	}
	
}
