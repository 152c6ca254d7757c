package com.belvador.ttmpcore.api.math;

/**
 * <p>
 *	an interface that represents an square area of double values.
 *	from XLine(or LineX) and YLine(or LineY) which have width coordination. <br>
 *	basic criteria point is their widthX and widthY are 0 or larger.<br>
 *	if one or more of these lines are smaller than 0, This rectangle area returns line vector information <br>
 *	which explains this line is not valid.<br><br>
 *	
 * 	ex) if one line vector show [1.5 ~ 2.2], that means This line is OK.<br>
 *	but if another line vector show [2.3 ~ 0.5], that means this line quantity is not valid. <br><br>
 *  rectangle area that have this line shows that This rectangle area is corrupted.
 */
public interface Rectangle{
	/**
	 * A unit square at the origin.
	 */
	public static final Rectangle BLOCK=new SimpleRectangle(0, 0, 1, 1);
	
	public Line getRecXLine();
	public Line getRecYLine();
	public default double getRecX(){return this.getRecXLine().getX();}
	public default double getRecY(){return getRecYLine().getX();}
	public default double getRecWidth(){return getRecXLine().getWidth();}
	public default double getRecHeight(){return getRecYLine().getWidth();}
	
	default boolean isValid(){
		return getRecXLine().isValid()&&getRecYLine().isValid();
	}
	default boolean isPoint(){
		return getRecXLine().isPoint()&&getRecYLine().isPoint();
	} 
	/**
	 * True only when both the x and y ranges overlap; a rectangle with a negative width never
	 * collides.
	 */
	default boolean collides(Rectangle other){
		if(this.isValid()&&other.isValid()){
			return (getRecXLine().collides(other.getRecXLine()))&&(getRecYLine().collides(other.getRecYLine()));
		}else return false;
	}
	/**
	 * Uses the half-open range per axis, so the far edges are excluded unless that axis has width
	 * 0.
	 */
	default boolean collides(double x, double y){
		return this.isValid()&&(getRecXLine().isInRange(x))&&(getRecYLine().isInRange(y));
	}
	
	default double getCenterX(){
		return getRecXLine().getCentor();
	}
	default double getCenterY(){
		return getRecYLine().getCentor();
	}
	default String getVectorString(){
		return "["+getRecXLine().getVectorString()+", "+getRecYLine().getVectorString()+"]"; 
	}
}
