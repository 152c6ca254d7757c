// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage{
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
