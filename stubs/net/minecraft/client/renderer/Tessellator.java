// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator{
	private static final Tessellator INSTANCE = new Tessellator();

	private final VertexBuffer buffer = new VertexBuffer();
	/**
	 * Every vertex drawn so far, as {x, y, z, u, v}.
	 */
	public final List<double[]> drawn = new ArrayList<>();

	public static Tessellator func_178181_a(){
		return INSTANCE;
	}

	public VertexBuffer func_178180_c(){
		return buffer;
	}

	public void func_78381_a(){
		drawn.addAll(buffer.vertices);
		buffer.vertices.clear();
	}
}
