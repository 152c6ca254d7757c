// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;

public class WorldClient{
	/**
	 * Every sound played so far, in order.
	 */
	public final List<PlayedSound> playedSounds = new ArrayList<>();

	/**
	 * Records the sound rather than playing it, and ignores distanceDelay, which in the game
	 * delays far sounds.
	 */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay){
		playedSounds.add(new PlayedSound(new Vec3d(x, y, z), sound, category, volume, pitch));
	}

	public static final class PlayedSound{
		public final Vec3d pos;
		public final SoundEvent sound;
		public final SoundCategory category;
		public final float volume;
		public final float pitch;

		PlayedSound(Vec3d pos, SoundEvent sound, SoundCategory category, float volume, float pitch){
			this.pos = pos;
			this.sound = sound;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}
}
