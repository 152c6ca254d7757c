// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.client.model;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader{
	/**
	 * Every model bound so far, by item and damage value.
	 */
	public static final Table<Item, Integer, ModelResourceLocation> MODELS = HashBasedTable.create();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model){
		MODELS.put(item, metadata, model);
	}
}
