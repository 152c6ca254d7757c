// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext{
	boolean isActive();
}
