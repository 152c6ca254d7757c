// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>{
	REPLY onMessage(REQ message, MessageContext ctx);
}
