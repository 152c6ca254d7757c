/*
 * Single-method interface for drawing a texture with its top-left corner at (left, up), so a
 * lambda can supply the drawing.
 */
package com.belvador.ttmpcore.api.client;

@FunctionalInterface
public interface TextureRenderer{
	void drawTexturedRect(double left, double up);
}
