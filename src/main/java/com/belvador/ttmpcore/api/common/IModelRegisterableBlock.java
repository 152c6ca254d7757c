package com.belvador.ttmpcore.api.common;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Binds metadata 0 of the block's item to the "inventory" variant of the block's registry name,
 * as IModelRegisterableItem does for items.
 */
public class IModelRegisterableBlock extends Block implements IModelRegisterable<Block>{
	public IModelRegisterableBlock(Material mat){
		super(mat);
	}

	/**
	 * ModelLoader exists only on the client, so this method is left out on the server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(Block inst){
		// Only metadata 0 gets a model; the block's item must already exist, as ClientHelpersTest
		// makes its ItemBlock first.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
}
