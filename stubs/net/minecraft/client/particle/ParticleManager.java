// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager{
	/**
	 * Every particle spawned so far, in order.
	 */
	public final List<Particle> spawned = new ArrayList<>();

	/**
	 * Always makes a particle; the game's returns null for unknown ids.
	 */
	public Particle func_178927_a(int particleId, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters){
		Particle particle = new Particle(particleId, x, y, z, xSpeed, ySpeed, zSpeed);
		spawned.add(particle);
		return particle;
	}
}
