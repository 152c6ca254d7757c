// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.client.gui;

public class GuiButton{
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;

	/**
	 * Drops the id and text, unlike the game's button.
	 */
	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText){
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = widthIn;
		this.field_146121_g = heightIn;
	}
}
