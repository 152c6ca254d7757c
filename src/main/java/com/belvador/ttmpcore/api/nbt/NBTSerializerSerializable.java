/*
 * Lets any INBTSerializable type serialize itself, with null written as an empty compound.
 * Implementers supply only deserialize, so a lambda can serve.
 */
package com.belvador.ttmpcore.api.nbt;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

@FunctionalInterface
public interface NBTSerializerSerializable<T extends INBTSerializable<NBTTagCompound>> extends NBTSerializer<T>{
	@Override default NBTTagCompound serialize(@Nullable T inst){
		if(inst!=null) return inst.serializeNBT();
		else return new NBTTagCompound();
	}
}
