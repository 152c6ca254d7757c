// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>{
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	/**
	 * Filled by each ItemBlock as it is made.
	 */
	protected static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	private String unlocalizedName;
	private Item containerItem;

	public static Item func_150898_a(Block block){
		return BLOCK_TO_ITEM.get(block);
	}

	public Item func_77655_b(String name){
		unlocalizedName = name;
		return this;
	}

	/**
	 * Returns the name as set, whereas the game prefixes it with item.
	 */
	public String func_77658_a(){
		return unlocalizedName;
	}

	public Item func_77642_a(Item container){
		containerItem = container;
		return this;
	}

	public ItemStack getContainerItem(ItemStack stack){
		return containerItem == null ? null : new ItemStack(containerItem);
	}
}
