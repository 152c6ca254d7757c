/*
 * Plain block that sets its material, sound and unlocalized name, then registers under the mod's
 * id with that same name.
 */
package com.belvador.ttmpcore.api.common;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.ModContainer;

public class BlockModelRegisterableAdaptor extends IModelRegisterableBlock{

	public BlockModelRegisterableAdaptor(ModContainer mod, String name, Material mat, SoundType sound){
		super(mat);
		this.func_149672_a(sound).func_149663_c(name).setRegistryName(mod.getModId(), name);
	}
	
}
