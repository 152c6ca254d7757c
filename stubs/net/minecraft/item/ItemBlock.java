// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item{
	protected final Block block;

	public ItemBlock(Block block){
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}
}
