/*
 * Typed read access to configuration values keyed by a provider.
 */
package com.belvador.ttmpcore.api.common;

public interface IConfigValueProvider<T extends ConfigComponentProvider>{
	boolean getBoolean(T key);
	
	int getInt(T key);
	
	double getDouble(T key);
	
	String getString(T key);
}
