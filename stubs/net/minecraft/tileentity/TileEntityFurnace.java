// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

/**
 * The coremod rewrites func_145952_a (getItemBurnTime). The game's own burn-time table is not
 * rebuilt here, so before the rewrite no item burns.
 */
public class TileEntityFurnace{
	public static int func_145952_a(ItemStack stack){
		return 0;
	}
}
