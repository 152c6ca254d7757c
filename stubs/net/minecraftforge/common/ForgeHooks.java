// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks{
	/**
	 * The stack's container item, or null for an empty slot or an item without one.
	 */
	public static ItemStack getContainerItem(ItemStack stack){
		return stack == null ? null : stack.func_77973_b().getContainerItem(stack);
	}
}
