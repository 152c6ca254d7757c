// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Potion{
	public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<>();

	protected Potion(boolean isBadEffect, int liquidColor){
	}

	/**
	 * The name is ignored here; the game stores it as the potion's name.
	 */
	public Potion func_76390_b(String name){
		return this;
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc){
	}

	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha){
	}
}
