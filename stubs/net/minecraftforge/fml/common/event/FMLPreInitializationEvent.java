// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent{
	private final File configurationDirectory;
	private final Side side;

	public FMLPreInitializationEvent(File configurationDirectory, Side side){
		this.configurationDirectory = configurationDirectory;
		this.side = side;
	}

	public File getModConfigurationDirectory(){
		return configurationDirectory;
	}

	public Side getSide(){
		return side;
	}
}
