// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler{
	int getBurnTime(ItemStack fuel);
}
