/*
 * One-dimensional interval from x to x+width, where a negative width marks it invalid. The
 * collision, range and centre checks rely only on getX and getWidth.
 */
package com.belvador.ttmpcore.api.math;

public interface Line{
	public double getX();
	public double getWidth();
	public default boolean collides(Line other){
		if(this.isValid()&&other.isValid()){
			// Ends that touch count as a collision: [0 ~ 1] and [1 ~ 2] collide.
			return getX()==other.getX()?true
					:getX()>other.getX()?other.getWidth()+other.getX()>=getX()
							:getWidth()+getX()>=other.getX();
		}else return false;
	}
	public default boolean isInRange(double inRange){
		return 	this.isValid()
				&&
				(getX()<=inRange)
				&&
				(isPoint()?getX()==inRange:getX()+getWidth()>inRange);
	}
	public default boolean isValid(){
		return getWidth()>=0;
	}
	public default boolean isPoint(){
		return getWidth()==0;
	}
	public default double getCentor(){
		return getX()+(getWidth()/2);
	}
	default String getVectorString(){
		return "["+getX()+" ~ "+(getX()+getWidth())+"]";
	}
}
