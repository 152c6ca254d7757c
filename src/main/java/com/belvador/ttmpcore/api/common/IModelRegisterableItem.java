/*
 * Item base that, on the client, binds metadata 0 to a model named after the item's registry name.
 */
package com.belvador.ttmpcore.api.common;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class IModelRegisterableItem extends Item implements IModelRegisterable<Item>{

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(Item inst){
		// Only metadata 0 is bound, and the model uses the "inventory" variant.
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
	}
}
