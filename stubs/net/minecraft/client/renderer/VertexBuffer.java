// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer{
	final List<double[]> vertices = new ArrayList<>();
	private double[] vertex = new double[5];

	/**
	 * Ignores glMode and format; the game's begin throws when already building.
	 */
	public void func_181668_a(int glMode, VertexFormat format){
		vertices.clear();
	}

	public VertexBuffer func_181662_b(double x, double y, double z){
		vertex[0] = x;
		vertex[1] = y;
		vertex[2] = z;
		return this;
	}

	public VertexBuffer func_187315_a(double u, double v){
		vertex[3] = u;
		vertex[4] = v;
		return this;
	}

	public void func_181675_d(){
		vertices.add(vertex);
		vertex = new double[5];
	}
}
