/*
 * Declares a two-way conversion between a value, which may be null, and an NBT compound.
 */
package com.belvador.ttmpcore.api.nbt;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public interface NBTSerializer<T>{
	NBTTagCompound serialize(@Nullable T t);
	@Nullable T deserialize(NBTTagCompound nbt);
}
