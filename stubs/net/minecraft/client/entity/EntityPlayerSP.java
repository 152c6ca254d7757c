// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.entity;

import net.minecraft.util.math.Vec3d;

public class EntityPlayerSP{
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;

	public Vec3d func_174791_d(){
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}
}
