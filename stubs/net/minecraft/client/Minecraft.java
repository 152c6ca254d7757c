// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * One client, whose parts record what the mod asks of them.
 */
public class Minecraft{
	private static final Minecraft INSTANCE = new Minecraft();

	public final ParticleManager field_71452_i = new ParticleManager();
	public final EntityPlayerSP field_71439_g = new EntityPlayerSP();
	public final WorldClient field_71441_e = new WorldClient();
	private final TextureManager renderEngine = new TextureManager();

	public static Minecraft func_71410_x(){
		return INSTANCE;
	}

	public TextureManager func_110434_K(){
		return renderEngine;
	}

	/**
	 * Runs the task at once: there is no separate client thread here to queue it on.
	 */
	public void func_152344_a(Runnable task){
		task.run();
	}
}
