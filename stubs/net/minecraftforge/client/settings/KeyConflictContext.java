// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.client.settings;

/**
 * Active or not as a run sets it; each starts active.
 */
public enum KeyConflictContext implements IKeyConflictContext{
	UNIVERSAL,
	GUI,
	IN_GAME;

	private boolean active = true;

	@Override
	public boolean isActive(){
		return active;
	}

	public void setActive(boolean active){
		this.active = active;
	}
}
