// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * A string goes as its UTF-8 byte count, then the bytes.
 */
public class ByteBufUtils{
	public static void writeUTF8String(ByteBuf to, String string){
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// The length goes as a plain int here, unlike the game, which writes a varint.
		to.writeInt(bytes.length).writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from){
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
