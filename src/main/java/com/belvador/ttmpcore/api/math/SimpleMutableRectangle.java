/*
 * Rectangle whose two lines are mutable lines. The parent holds them as Line, and this class holds
 * them with their mutable type, so changes made through putX, putY, putWidth and putHeight appear
 * in every getter. Y and height act on the y line's x and width.
 */
package com.belvador.ttmpcore.api.math;

import java.util.function.DoubleBinaryOperator;

public class SimpleMutableRectangle extends SimpleRectangle{
	private SimpleMutableLine lxm, lym;
	
	public SimpleMutableRectangle(double width, double height){
		this(0, 0, width, height);
	}
	public SimpleMutableRectangle(double x, double y, double width, double height){
		this(new SimpleMutableLine(x, width), new SimpleMutableLine(y, height));
	}
	/**
	 * Private, so the parent's fields and lxm and lym always refer to the same two line objects.
	 */
	private SimpleMutableRectangle(SimpleMutableLine lx, SimpleMutableLine ly) {
		super(lx, ly);
		lxm=lx;
		lym=ly;
	}

	public void putX(double x, DoubleBinaryOperator function){
		lxm.putX(x, function);
	}
	public void putY(double y, DoubleBinaryOperator function){
		lym.putX(y, function);
	}
	public void putWidth(double width, DoubleBinaryOperator function){
		lxm.putWidth(width, function);
	}
	public void putHeight(double height, DoubleBinaryOperator function){
		lym.putWidth(height, function);
	}
}
