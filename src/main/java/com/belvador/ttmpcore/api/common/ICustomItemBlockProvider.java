/*
 * Supplies a custom ItemBlock for a given block of type T.
 */
package com.belvador.ttmpcore.api.common;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public interface ICustomItemBlockProvider<T extends Block>{
	public ItemBlock getItemBlock(T block);
}
