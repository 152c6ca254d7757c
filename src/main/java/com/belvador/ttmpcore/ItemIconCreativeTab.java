/*
 * Declares an item that registers one inventory model per variant. The constructor sets the
 * registry name and adds one case to its ItemDamage from the given objects. On the client,
 * registerModels walks every value from getFullVar and gives each its own model location.
 */
package com.belvador.ttmpcore;

import com.belvador.ttmpcore.api.common.IModelRegisterableItem;
import com.belvador.ttmpcore.api.util.ItemDamage;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemIconCreativeTab extends IModelRegisterableItem{
	/**
	 * Field initializers run before the constructor body, so dmg is already built when the
	 * constructor calls addCase on it.
	 */
	private final ItemDamage dmg = new ItemDamage(this);
	public final ItemDamage.DamageKey key;

	public ItemIconCreativeTab(String modid, String name, Object... objects){
		setRegistryName(modid, name);
		key = dmg.addCase(objects);
	}

	@Override @SideOnly(Side.CLIENT)
	public void registerModels(Item inst){
		ResourceLocation rl = getRegistryName();
		String modid = rl.func_110624_b(), name = rl.func_110623_a();
		// For each variant value i, the model name is the registry name with key.toEnum(i)
		// appended, under the same modid.
		dmg.getFullVar().forEach(i -> ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(
				new ResourceLocation(modid, name+key.toEnum(i)), "inventory")
		));
	}
}
