// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.particle;

/**
 * A spawned particle: where it is, how it moves, its colour and its scale.
 */
public class Particle{
	public final int particleId;
	public final double x;
	public final double y;
	public final double z;
	public final double xSpeed;
	public final double ySpeed;
	public final double zSpeed;
	public float red = 1;
	public float green = 1;
	public float blue = 1;
	public float scale = 1;

	public Particle(int particleId, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed){
		this.particleId = particleId;
		this.x = x;
		this.y = y;
		this.z = z;
		this.xSpeed = xSpeed;
		this.ySpeed = ySpeed;
		this.zSpeed = zSpeed;
	}

	public void func_70538_b(float red, float green, float blue){
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public Particle func_70543_e(float scale){
		this.scale *= scale;
		return this;
	}
}
