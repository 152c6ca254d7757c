/*
 * Writes a loot RandomValueRange's min and max as floats under ".min" and ".max", and reads them
 * back into a new range.
 */
package com.belvador.ttmpcore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.loot.RandomValueRange;

public class NBTSerializerRandomValueRange implements NBTSerializer<RandomValueRange>{
	@Override public NBTTagCompound serialize(RandomValueRange rvr){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74776_a(".min", rvr.func_186509_a());
		nbt.func_74776_a(".max", rvr.func_186512_b());
		return nbt;
	}
	
	@Override public RandomValueRange deserialize(NBTTagCompound nbt){
		// A missing key reads as 0, so an empty compound gives a range from 0 to 0.
		return new RandomValueRange(nbt.func_74760_g(".min"), nbt.func_74760_g(".max"));
	}
}
