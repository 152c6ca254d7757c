// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager{
	public ResourceLocation boundTexture;

	public void func_110577_a(ResourceLocation resource){
		boundTexture = resource;
	}
}
