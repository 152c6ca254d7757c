/*
 * Rectangle made from an x line and a y line; the width-and-height constructor places it at the
 * origin. The getters read the stored lines directly and return the same values as the interface
 * defaults.
 */
package com.belvador.ttmpcore.api.math;

import com.google.common.base.Objects;

public class SimpleRectangle implements Rectangle{
	protected Line lx, ly;
	
	public SimpleRectangle(double width, double height){
		this(0, 0, width, height);
	}
	public SimpleRectangle(double x, double y, double width, double height){
		this(new SimpleLine(x, width), new SimpleLine(y, height));
	}

	/**
	 * The lines are stored by reference, so later changes to a mutable line show up in this
	 * rectangle.
	 */
	public SimpleRectangle(Line lx, Line ly){
		this.lx=lx;
		this.ly=ly;
	}
	
	@Override
	public Line getRecXLine(){
		return lx;
	}

	@Override
	public Line getRecYLine(){
		return ly;
	}
	
	@Override
	public double getRecX(){
		return lx.getX();
	}

	@Override
	public double getRecY(){
		return ly.getX();
	}

	@Override
	public double getRecWidth(){
		return lx.getWidth();
	}

	@Override
	public double getRecHeight(){
		return ly.getWidth();
	}

	@Override
	public String toString(){
		return Objects.toStringHelper(this.getClass())
				.add("LineX", lx)
				.add("LineY", ly)
				.toString();
	}
}
