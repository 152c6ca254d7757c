// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

public class MessageContext{
	public final Side side;

	public MessageContext(Side side){
		this.side = side;
	}
}
