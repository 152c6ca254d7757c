// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.renderer;

/**
 * No GL here: every call does nothing.
 */
public class GlStateManager{
	public static void func_179123_a(){
	}

	public static void func_179094_E(){
	}

	public static void func_179099_b(){
	}

	public static void func_179121_F(){
	}
}
