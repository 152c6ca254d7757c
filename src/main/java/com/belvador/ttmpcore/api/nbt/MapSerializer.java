/*
 * Declares how to write a single map entry, or a whole map, into a given NBT compound.
 */
package com.belvador.ttmpcore.api.nbt;

import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public interface MapSerializer<K, V>{
	void serialize(NBTTagCompound nbt, Map.Entry<K, V> entry);
	void add(NBTTagCompound nbt, Map<K, V> map);
}
