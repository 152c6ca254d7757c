package com.belvador.ttmpcore;

import com.belvador.ttmpcore.api.config.Config;
import com.belvador.ttmpcore.api.config.ConfigLoader;

/**
 * The core's own settings, in <config dir>/ttmp/ttmpcore.cfg.
 */
public enum CoreConfig implements Config{
	/**
	 * The range, in blocks, within which clients get MessageParticle and MessageSound.
	 */
	CLIENT_PACKET_SEND_DISTANCE("clientPacketSendDistance", 64, "Range, in blocks, within which clients get particle and sound messages");

	private final String name;
	private final int defaultValue;
	private final String comment;
	/**
	 * Holds the default until initValue reads the file.
	 */
	private int value;

	CoreConfig(String name, int defaultValue, String comment){
		this.name = name;
		this.defaultValue = defaultValue;
		this.comment = comment;
		this.value = defaultValue;
	}

	/**
	 * The default until the file is loaded.
	 */
	public Number get(){
		return value;
	}

	@Override
	public void initValue(ConfigLoader loader, int ordinal){
		// Stored under "general" with bounds 0 to Integer.MAX_VALUE; a fresh file gets
		// clientPacketSendDistance=64.
		value = loader.getConfigurationFile().get("general", name, defaultValue, comment, 0, Integer.MAX_VALUE).getInt();
	}

	@Override
	public boolean haveToSync(){
		// Never synced: each side keeps what its own file says.
		return false;
	}
}
