// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private Side effectiveSide = Side.CLIENT;

	public static FMLCommonHandler instance(){
		return INSTANCE;
	}

	public Side getEffectiveSide(){
		return effectiveSide;
	}

	/**
	 * The game tells the side from the running thread; here a run sets it. It starts as client.
	 */
	public void setEffectiveSide(Side side){
		effectiveSide = side;
	}
}
