// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase>{
	T serializeNBT();

	void deserializeNBT(T nbt);
}
