/*
 * Writes a Vec3i's three integer coordinates under ".x", ".y" and ".z", and reads them back as a
 * BlockPos, which is itself a Vec3i.
 */
package com.belvador.ttmpcore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;

public class NBTSerializerVec3i implements NBTSerializer<Vec3i>{
	@Override public NBTTagCompound serialize(Vec3i pos){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a(".x", pos.func_177958_n());
		nbt.func_74768_a(".y", pos.func_177956_o());
		nbt.func_74768_a(".z", pos.func_177952_p());
		return nbt;
	}
	
	@Override public Vec3i deserialize(NBTTagCompound nbt){
		// Only the presence of each key is checked, not its tag type. If any of the three keys is
		// missing, the result is BlockPos (0, 0, 0).
		if(nbt.func_74764_b(".x")&&nbt.func_74764_b(".y")&&nbt.func_74764_b(".z"))
			return new BlockPos(nbt.func_74762_e(".x"), nbt.func_74762_e(".y"), nbt.func_74762_e(".z"));
		else return new BlockPos(0, 0, 0);
	}
}
