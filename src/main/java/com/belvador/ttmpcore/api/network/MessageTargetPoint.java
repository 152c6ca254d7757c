/*
 * Base for messages aimed at the clients near a point. It carries a dimension, a position and a
 * range, written as one int and four doubles, 36 bytes, and read back by fromBytes in the same
 * order.
 */
package com.belvador.ttmpcore.api.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * A message for the clients within range of a point in a dimension.
 */
public abstract class MessageTargetPoint implements IMessage{
	public int dimension;
	public Vec3d pos;
	public double range;

	public MessageTargetPoint(int dimension, Vec3d pos, double range){
		this.dimension = dimension;
		this.pos = pos;
		this.range = range;
	}

	@Override public void fromBytes(ByteBuf buf){
		this.dimension = buf.readInt();
		// The doubles are read as x, y, z, the order in which toBytes writes field_72450_a,
		// field_72448_b and field_72449_c.
		this.pos = new Vec3d(buf.readDouble(), buf.readDouble(), buf.readDouble());
		this.range = buf.readDouble();
	}

	@Override public void toBytes(ByteBuf buf){
		buf.writeInt(this.dimension);
		buf.writeDouble(this.pos.field_72450_a).writeDouble(this.pos.field_72448_b).writeDouble(this.pos.field_72449_c);
		buf.writeDouble(this.range);
	}
}
