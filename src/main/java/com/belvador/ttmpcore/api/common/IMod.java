package com.belvador.ttmpcore.api.common;

/**
 * A mod, as Config keys it.
 */
public interface IMod{
	/**
	 * Names the file ttmp/<modid>.cfg and is the key for Config.getConfigByModid.
	 */
	String modid();
}
