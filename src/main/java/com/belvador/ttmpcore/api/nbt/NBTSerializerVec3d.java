/*
 * Writes a vector's x, y and z as doubles under ".x", ".y" and ".z", and reads them back into a
 * new Vec3d.
 */
package com.belvador.ttmpcore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3d;

public class NBTSerializerVec3d implements NBTSerializer<Vec3d>{
	@Override public NBTTagCompound serialize(Vec3d pos){
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74780_a(".x", pos.field_72450_a);
		nbt.func_74780_a(".y", pos.field_72448_b);
		nbt.func_74780_a(".z", pos.field_72449_c);
		return nbt;
	}
	
	@Override public Vec3d deserialize(NBTTagCompound nbt){
		// All three keys must exist with tag type 6 (double). If any is missing or has another
		// type, the origin (0, 0, 0) is returned rather than a partial vector.
		if(nbt.func_150297_b(".x", 6)&&nbt.func_150297_b(".y", 6)&&nbt.func_150297_b(".z", 6))
			return new Vec3d(nbt.func_74769_h(".x"), nbt.func_74769_h(".y"), nbt.func_74769_h(".z"));
		else return new Vec3d(0, 0, 0);
	}
}
