/*
 * Potion effect that draws its own icon through a TextureRenderer in both the inventory and the
 * HUD effect lists, and adds itself to the potion registry while being constructed. The short
 * constructor builds an 18x18 SimpleTextureRenderer on textures/potions/<name>.png in the mod's
 * domain. The unlocalized name is <modid>.effect.<name>, and the registry name is modid:name.
 * Because registration happens in the constructor, each new instance takes a new id.
 */
package com.belvador.ttmpcore.api.common;

import com.belvador.ttmpcore.api.client.SimpleTextureRenderer;
import com.belvador.ttmpcore.api.client.TextureRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionBase extends Potion{

	private final TextureRenderer render;
	
	public PotionBase(ModContainer mod, String name, boolean isBadEffectIn, int liquidColorIn){
		this(mod, name, new SimpleTextureRenderer(new ResourceLocation(mod.getModId(),"textures/potions/"+name+".png"),18,18), isBadEffectIn, liquidColorIn);
	}
	
	public PotionBase(ModContainer mod, String name, TextureRenderer render, boolean isBadEffectIn, int liquidColorIn){
		super(isBadEffectIn, liquidColorIn);
		this.render=render;
        func_76390_b(mod.getModId()+".effect."+name);
        // Registers under the next free id, one past the size of the registry's key set as the
        // ids start at 1, named mod:name.
        field_188414_b.func_177775_a(field_188414_b.func_148742_b().size()+1, new ResourceLocation(mod.getModId(), name), this);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc){
		// The icon is drawn offset from the x and y origin: by 6 and 7 here, and by 3 and 3 on the
		// HUD.
		this.render.drawTexturedRect(x+6, y+7);
    }
	@SideOnly(Side.CLIENT)
	@Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha){
        this.render.drawTexturedRect(x+3, y+3);
    }

}
