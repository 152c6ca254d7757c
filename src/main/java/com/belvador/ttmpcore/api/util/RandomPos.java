/*
 * Describes a position where x, y and z each come from a value range, sampled as a float or an int
 * with a Random the caller passes in. Ranges are saved to NBT under x, y and z through one shared
 * range serializer, or written to and read from a ByteBuf as six floats. deserializeNBT and read
 * replace all three ranges, so an instance can change after it is built.
 */
package com.belvador.ttmpcore.api.util;

import com.belvador.ttmpcore.api.nbt.NBTSerializerRandomValueRange;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import javax.annotation.concurrent.Immutable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraftforge.common.util.INBTSerializable;

@Immutable
public class RandomPos implements INBTSerializable<NBTTagCompound>{
	private RandomValueRange x;
	private RandomValueRange y;
	private RandomValueRange z;

	private static final NBTSerializerRandomValueRange serializer = new NBTSerializerRandomValueRange();
	
	public RandomPos(float x1, float x2, float y1, float y2, float z1, float z2){
		this(new RandomValueRange(x1, x2), new RandomValueRange(y1, y2), new RandomValueRange(z1, z2));
	}
	
	public RandomPos(float x, float y, float z){
		// Single-value ranges, so every sample returns that coordinate.
		this(new RandomValueRange(x), new RandomValueRange(y), new RandomValueRange(z));
	}
	
	public RandomPos(RandomValueRange x, RandomValueRange y, RandomValueRange z){
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public float getFloatX(Random rand){
		return x.func_186507_b(rand);
	}
	
	public float getFloatY(Random rand){
		return y.func_186507_b(rand);
	}
	
	public float getFloatZ(Random rand){
		return z.func_186507_b(rand);
	}
	
	public int getIntX(Random rand){
		return x.func_186511_a(rand);
	}
	
	public int getIntY(Random rand){
		return y.func_186511_a(rand);
	}
	
	public int getIntZ(Random rand){
		return z.func_186511_a(rand);
	}
	
	public RandomValueRange getX(){
		return x;
	}
	
	public RandomValueRange getY(){
		return y;
	}
	
	public RandomValueRange getZ(){
		return z;
	}

	@Override
	public NBTTagCompound serializeNBT(){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("x", serializer.serialize(x));
		nbt.func_74782_a("y", serializer.serialize(y));
		nbt.func_74782_a("z", serializer.serialize(z));
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt){
		// Each key is read as a compound and handed to the range serializer; what an absent key
		// yields depends on that serializer.
		x = serializer.deserialize(nbt.func_74775_l("x"));
		y = serializer.deserialize(nbt.func_74775_l("y"));
		z = serializer.deserialize(nbt.func_74775_l("z"));
	}
	
	public void write(ByteBuf buf){
		// Each axis writes its range's two bounds as two floats. read must take them in this same
		// order: x, y, z, and within each axis the same pair order.
		buf.writeFloat(x.func_186509_a()).writeFloat(x.func_186512_b());
		buf.writeFloat(y.func_186509_a()).writeFloat(y.func_186512_b());
		buf.writeFloat(z.func_186509_a()).writeFloat(z.func_186512_b());
	}
	
	public void read(ByteBuf buf){
		// Java evaluates arguments left to right, so the first float read becomes the first
		// constructor argument, which matches the write order.
		x = new RandomValueRange(buf.readFloat(), buf.readFloat());
		y = new RandomValueRange(buf.readFloat(), buf.readFloat());
		z = new RandomValueRange(buf.readFloat(), buf.readFloat());
	}
	
}
