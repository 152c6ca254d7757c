// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats{
	public static final VertexFormat field_181707_g = new VertexFormat();
}
