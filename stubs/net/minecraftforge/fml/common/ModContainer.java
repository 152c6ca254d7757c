// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.common;

public interface ModContainer{
	String getModId();
}
