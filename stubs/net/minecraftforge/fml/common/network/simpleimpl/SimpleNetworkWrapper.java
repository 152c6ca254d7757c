// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel with one client at the other end, which counts as within every target point.
 */
public class SimpleNetworkWrapper{
	private final BiMap<Byte, Class<? extends IMessage>> types = HashBiMap.create();
	private final Map<Class<? extends IMessage>, IMessageHandler<? super IMessage, ?>> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName){
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side){
		// The side is ignored here, unlike the game, which runs the handler only on that side.
		types.put((byte)discriminator, requestMessageType);
		handlers.put(requestMessageType, (IMessageHandler<? super IMessage, ?>)messageHandler);
	}

	/**
	 * Writes the discriminator and the message, then reads a new message of the type registered
	 * under that discriminator and hands it to that type's handler.
	 */
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point){
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(types.inverse().get(message.getClass()));
		message.toBytes(buf);
		Class<? extends IMessage> type = types.get(buf.readByte());
		try{
			IMessage received = type.newInstance();
			received.fromBytes(buf);
			handlers.get(type).onMessage(received, new MessageContext(Side.CLIENT));
		}catch(InstantiationException | IllegalAccessException e){
			throw new IllegalStateException(e);
		}
	}
}
