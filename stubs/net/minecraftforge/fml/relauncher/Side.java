// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.relauncher;

public enum Side{
	CLIENT,
	SERVER;

	public boolean isServer(){
		return this == SERVER;
	}

	public boolean isClient(){
		return this == CLIENT;
	}
}
