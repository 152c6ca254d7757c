/*
 * Line whose x and width are replaced by applying an operator to the current value and the
 * argument. For example, Double::sum with 2 turns x 3 into 5.
 */
package com.belvador.ttmpcore.api.math;

import java.util.function.DoubleBinaryOperator;

public class SimpleMutableLine extends SimpleLine{
	public SimpleMutableLine(double x, double width){
		super(x, width);
	}
	
	public void putX(double x, DoubleBinaryOperator function){
		this.x=function.applyAsDouble(this.x, x);
	}
	public void putWidth(double width, DoubleBinaryOperator function){
		this.width=function.applyAsDouble(this.width, width);
	}
}
