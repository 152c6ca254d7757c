// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>{
	private String unlocalizedName;

	/**
	 * Drops the material; the game's Block keeps it.
	 */
	public Block(Material material){
	}

	public Block func_149672_a(SoundType sound){
		return this;
	}

	public Block func_149663_c(String name){
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a(){
		return unlocalizedName;
	}
}
