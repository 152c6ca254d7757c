// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.world.storage.loot;

import java.util.Random;

/**
 * A range from min to max; each draw is a random number between them.
 */
public class RandomValueRange{
	private final float min;
	private final float max;

	public RandomValueRange(float min, float max){
		this.min = min;
		this.max = max;
	}

	public RandomValueRange(float value){
		this(value, value);
	}

	public float func_186509_a(){
		return min;
	}

	public float func_186512_b(){
		return max;
	}

	public float func_186507_b(Random rand){
		return min + rand.nextFloat() * (max - min);
	}

	/**
	 * When max is below min, this throws here, unlike the game, which gives floor(min).
	 */
	public int func_186511_a(Random rand){
		int low = (int)Math.floor(min);
		return low + rand.nextInt((int)Math.floor(max) - low + 1);
	}
}
