/*
 * A GuiButton whose hit tests go through a Rectangle built from two Line views of the button,
 * selected by useYCoord false and true. The lines read the button's fields on every call, so
 * moving or resizing the button moves the hitbox with no update step.
 */
package com.belvador.ttmpcore.api.client;

import com.belvador.ttmpcore.api.math.Line;
import com.belvador.ttmpcore.api.math.Rectangle;
import com.belvador.ttmpcore.api.math.SimpleRectangle;

import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SimpleGuiButton extends GuiButton{
	/**
	 * Built with this after the super constructor has run, and it keeps reading this button for
	 * its lifetime.
	 */
	private final Rectangle guiHitbox = new RectangleGuiButtonSynced(this);

	public SimpleGuiButton(int buttonId, int x, int y, int width, int height){
		this(buttonId, x, y, width, height, "");
	}

	public SimpleGuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText){
		super(buttonId, x, y, widthIn, heightIn, buttonText);
	}

	public boolean collides(Rectangle r){
		return guiHitbox.collides(r);
	}

	public boolean collides(double x, double y){
		return guiHitbox.collides(x, y);
	}

	@SideOnly(Side.CLIENT)
	public final class RectangleGuiButtonSynced extends SimpleRectangle{
		public RectangleGuiButtonSynced(GuiButton gui){
			// The useYCoord false line is the first argument and the true line the second, and
			// SimpleRectangle receives them in that order.
			super(new LineGuiButtonSynced(gui, false), new LineGuiButtonSynced(gui, true));
		}
	}

	@SideOnly(Side.CLIENT)
	public final class LineGuiButtonSynced implements Line{
		private final GuiButton gui;
		private final boolean useYCoord;

		public LineGuiButtonSynced(GuiButton gui, boolean useYCoord){
			this.gui = gui;
			this.useYCoord = useYCoord;
		}

		@Override
		public double getX(){
			// Reads the field on each call instead of caching it, so hit tests follow the button's
			// current values.
			return useYCoord ? gui.field_146129_i : gui.field_146128_h;
		}

		@Override
		public double getWidth(){
			return useYCoord ? gui.field_146121_g : gui.field_146120_f;
		}
	}
}
