/*
 * Handles an incoming MessageSound on the client by handing the message, as a Runnable, to the
 * Minecraft client so it runs on the main thread.
 */
package com.belvador.ttmpcore.api.network;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Deprecated
public class ListenerSound implements IMessageHandler<MessageSound, IMessage>{
	@SideOnly(Side.CLIENT)
	@Override public IMessage onMessage(MessageSound message, MessageContext ctx){
		// Messages whose sound name was not found in the registry are dropped. Returning null
		// sends no reply.
		if(message.sound!=null) Minecraft.func_71410_x().func_152344_a(message);
		return null;
	}
}
