/*
 * Holds one typed configuration value per entry, in two copies: value from the local file and
 * serverCache filled from a network buffer. Each subclass writes its value to a ByteBuf and reads
 * the peer's value into serverCache, setting serverCached so Config's getters prefer it. The
 * static pass skips one encoded entry of a given type without storing it, using the same byte
 * widths the writers use.
 */
package com.belvador.ttmpcore.api.common;

import com.google.common.base.Objects;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.apache.commons.codec.binary.StringUtils;

public abstract class ConfigComponent{
	public final int ordinal;
	public final Property.Type type;
	public final boolean haveToSync;
	
	/**
	 * Evaluated per instance at construction from the effective side, so components built on the
	 * server start out preferring serverCache, which the provider initialises to the file value.
	 */
	public boolean serverCached = FMLCommonHandler.instance().getEffectiveSide().isServer();
	
	protected ConfigComponent(int ordinal, Property.Type t, boolean haveToSync){
		this.ordinal = ordinal;
		this.type = t;
		this.haveToSync = haveToSync;
	}
	
	/**
	 * Encodes only value, never serverCache, and returns the buffer so calls can be chained.
	 */
	public abstract ByteBuf write(ByteBuf bb);
	
	/**
	 * Decodes into serverCache rather than value, leaving the file-loaded value untouched.
	 */
	public abstract ByteBuf read(ByteBuf bb);
	
	public static class ConfigComponentBoolean extends ConfigComponent{
		public boolean value = true;
		public boolean serverCache = true;
		
		public ConfigComponentBoolean(int ordinal, boolean haveToSync){
			super(ordinal, Property.Type.BOOLEAN, haveToSync);
		}
		
		@Override
		public ByteBuf write(ByteBuf buf){
			// One byte, matching the one-byte skip in pass.
			return buf.writeBoolean(this.value);
		}
		
		@Override
		public ByteBuf read(ByteBuf buf){
			this.serverCache = buf.readBoolean();
			this.serverCached = true;
			return buf;
		}
		
		@Override
		public String toString(){
			return Objects.toStringHelper(this).add("Ordinal", this.ordinal).add("Type", this.type).add("value", this.value).toString();
		}
	}
	
	public static class ConfigComponentInteger extends ConfigComponent{
		public int value = 0;
		public int serverCache = 0;
		
		public ConfigComponentInteger(int ordinal, boolean haveToSync){
			super(ordinal, Property.Type.INTEGER, haveToSync);
		}
		
		@Override
		public ByteBuf write(ByteBuf buf){
			// Four bytes in ByteBuf's default big-endian order, matching the four-byte skip in
			// pass.
			return buf.writeInt(this.value);
		}
		
		@Override
		public ByteBuf read(ByteBuf buf){
			this.serverCache = buf.readInt();
			this.serverCached = true;
			return buf;
		}
		
		@Override
		public String toString(){
			return Objects.toStringHelper(this).add("Ordinal", this.ordinal).add("Type", this.type).add("value", this.value).toString();
		}
	}
	
	public static class ConfigComponentDouble extends ConfigComponent{
		public double value = 0;
		public double serverCache = 0;
		
		public ConfigComponentDouble(int ordinal, boolean haveToSync){
			super(ordinal, Property.Type.DOUBLE, haveToSync);
		}
		
		@Override
		public ByteBuf write(ByteBuf buf){
			// Eight bytes; writeDouble's return value is dropped and buf is returned explicitly,
			// which gives the same result.
			buf.writeDouble(this.value);
			return buf;
		}
		
		@Override
		public ByteBuf read(ByteBuf buf){
			this.serverCache = buf.readDouble();
			this.serverCached = true;
			return buf;
		}
		
		@Override
		public String toString(){
			return Objects.toStringHelper(this).add("Ordinal", this.ordinal).add("Type", this.type).add("value", this.value).toString();
		}
	}
	
	public static class ConfigComponentString extends ConfigComponent{
		public String value = "";
		public String serverCache = "";
		
		public ConfigComponentString(int ordinal, boolean haveToSync){
			super(ordinal, Property.Type.STRING, haveToSync);
		}
		
		@Override
		public ByteBuf write(ByteBuf buf){
			// The length prefix counts UTF-8 bytes, not characters: "é" writes length 2 and then
			// two bytes, six bytes in all.
			byte[] bytes = StringUtils.getBytesUtf8(this.value);
			return buf.writeInt(bytes.length).writeBytes(bytes);
		}
		
		@Override
		public ByteBuf read(ByteBuf buf){
			// The length is validated before the array is allocated, so a corrupt prefix throws
			// instead of creating an oversized array.
			int length = readLength(buf);
			byte[] bytes = new byte[length];
			buf.readBytes(bytes);
			this.serverCache = StringUtils.newStringUtf8(bytes);
			this.serverCached = true;
			return buf;
		}
		
		@Override
		public String toString(){
			return Objects.toStringHelper(this).add("Ordinal", this.ordinal).add("Type", this.type).add("value", this.value).toString();
		}
	}
	
	@Deprecated
	public static class ConfigComponentColor extends ConfigComponent{
		public Property value;
		public Property serverCache;
		
		public ConfigComponentColor(int ordinal, boolean haveToSync){
			super(ordinal, Property.Type.COLOR, haveToSync);
		}
		
		@Override
		public ByteBuf write(ByteBuf buf){
			// Writes and reads nothing, so this type occupies zero bytes on the wire, which agrees
			// with pass returning the buffer unchanged for it.
			return buf;
		}
		
		@Override
		public ByteBuf read(ByteBuf buf){
			return buf;
		}
		
		@Override
		public String toString(){
			return Objects.toStringHelper(this).add("Ordinal", this.ordinal).add("Type", this.type).add("value", this.value).toString();
		}
	}
	
	@Deprecated
	public static class ConfigComponentModID extends ConfigComponent{
		public Property value;
		public Property serverCache;
		
		public ConfigComponentModID(int ordinal, boolean haveToSync){
			super(ordinal, Property.Type.MOD_ID, haveToSync);
		}
		
		@Override
		public ByteBuf write(ByteBuf buf){
			// Writes and reads nothing, so this type occupies zero bytes on the wire, which agrees
			// with pass returning the buffer unchanged for it.
			return buf;
		}
		
		@Override
		public ByteBuf read(ByteBuf buf){
			return buf;
		}
		
		@Override
		public String toString(){
			return Objects.toStringHelper(this).add("Ordinal", this.ordinal).add("Type", this.type).add("value", this.value).toString();
		}
	}
	
	/**
	 * Must advance exactly as far as the matching read would. For example, a STRING "abc" occupies
	 * 4 + 3 = 7 bytes, and all of them are consumed here. readerIndex throws if the skip runs past
	 * the written bytes.
	 */
	public static ByteBuf pass(ByteBuf buf, Property.Type pt){
		switch(pt){
			case BOOLEAN:
				return buf.readerIndex(buf.readerIndex()+1);
			case INTEGER:
				return buf.readerIndex(buf.readerIndex()+4);
			case DOUBLE:
				return buf.readerIndex(buf.readerIndex()+8);
			case STRING:
				// skip the length prefix and then the string bytes
				int length = readLength(buf);
				return buf.readerIndex(buf.readerIndex()+length);
			default:
				return buf;
		}
	}
	
	private static int readLength(ByteBuf buf){
		int length = buf.readInt();
		// readInt has already moved past the four-byte prefix, so readableBytes counts only the
		// payload; e.g. a prefix of 10 with 6 bytes left throws.
		if(length<0||length>buf.readableBytes()){
			throw new IndexOutOfBoundsException("Invalid string length: "+length+" (readable: "+buf.readableBytes()+")");
		}
		return length;
	}
}
