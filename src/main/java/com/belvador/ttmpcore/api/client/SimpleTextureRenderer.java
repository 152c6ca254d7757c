/*
 * Draws a whole texture as one quad of fixed width and height, with its top-left corner at a given
 * point. The UV bounds come from overridable accessors that default to the full 0 to 1 range.
 * equals and hashCode cover the resource, the size and all four UV values, so two renderers match
 * only when they draw the same region at the same size.
 */
package com.belvador.ttmpcore.api.client;

import com.google.common.base.Objects;

import javax.annotation.concurrent.Immutable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@Immutable
public class SimpleTextureRenderer implements TextureRenderer{
	private final ResourceLocation resource;
	/**
	 * The size of the drawn quad, not of the texture file; the UV region is stretched to fit it.
	 */
	private final int width, height;

	public SimpleTextureRenderer(ResourceLocation resource, int width, int height){
		this.resource = resource;
		this.width = width;
		this.height = height;
	}

	public ResourceLocation getResource(){
		return resource;
	}

	public int getWidth(){
		return width;
	}

	public int getHeight(){
		return height;
	}

	/**
	 * Subclasses can override these four accessors to draw a sub-region, and drawTexturedRect,
	 * equals and hashCode all read them through the accessors.
	 */
	public double uMax(){
		return 1;
	}
	public double uMin(){
		return 0;
	}
	public double vMax(){
		return 1;
	}
	public double vMin(){
		return 0;
	}

	@Override @SideOnly(Side.CLIENT)
	public void drawTexturedRect(double left, double up){
		// The resource is bound before any vertices are built, so the quad samples this texture.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(resource);
		VertexBuffer vb = Tessellator.func_178181_a().func_178180_c();
		GlStateManager.func_179123_a();
		GlStateManager.func_179094_E();
		vb.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		// Vertices go bottom-left, bottom-right, top-right, top-left. For example, left 10, up 20,
		// width 16 and height 16 give (10,36), (26,36), (26,20), (10,20), with vMax on the bottom
		// edge.
		vb.func_181662_b(left, up+height, 0).func_187315_a(uMin(), vMax()).func_181675_d();
		vb.func_181662_b(left+width, up+height, 0).func_187315_a(uMax(), vMax()).func_181675_d();
		vb.func_181662_b(left+width, up, 0).func_187315_a(uMax(), vMin()).func_181675_d();
		vb.func_181662_b(left, up, 0).func_187315_a(uMin(), vMin()).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179099_b();
		GlStateManager.func_179121_F();
	}

	/**
	 * Compares the UV bounds through their accessors, so subclasses that override them compare
	 * correctly. hashCode uses the same values.
	 */
	@Override public boolean equals(Object o){
		// Any subclass instance can equal a plain one when all seven values match.
		if(!(o instanceof SimpleTextureRenderer)) return false;
		SimpleTextureRenderer ot = (SimpleTextureRenderer)o;
		return resource.equals(ot.resource)&&
				width==ot.width&&
				height==ot.height&&
				uMax()==ot.uMax()&&
				uMin()==ot.uMin()&&
				vMax()==ot.vMax()&&
				vMin()==ot.vMin();
	}

	@Override public int hashCode(){
		// Hashes the same seven values that equals compares, so equal objects get equal hashes.
		return Objects.hashCode(resource, width, height, uMax(), uMin(), vMax(), vMin());
	}
}
