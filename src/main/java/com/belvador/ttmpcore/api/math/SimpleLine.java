/*
 * Line whose x and width are set in the constructor. The fields are protected, so
 * SimpleMutableLine can change them.
 */
package com.belvador.ttmpcore.api.math;

import com.google.common.base.Objects;

import javax.annotation.concurrent.Immutable;

@Immutable
public class SimpleLine implements Line{
	protected double x, width;
	
	public SimpleLine(double x, double width){
		this.x=x;
		this.width=width;
	}

	@Override
	public double getX(){
		return x;
	}

	@Override
	public double getWidth(){
		return width;
	}

	@Override
	public String toString(){
		return Objects.toStringHelper(this.getClass())
				.add("x", x)
				.add("width", width)
				.toString();
	}
}
