package com.belvador.ttmpcore.api.util;

/**
 * Mutable boolean that starts false. Each method returns this so calls can be chained.
 */
public final class Flag{
	private boolean flag = false;
	
	public Flag(){
		
	}
	
	public Flag set(boolean newValue){
		flag = newValue;
		return this;
	}
	
	public Flag add(boolean newValue){
		//If flag is false but new value is true, it will turn true
		//Otherwise 'true' or 'false' will be maintained
		flag = flag | newValue;
		return this;
	}
	
	public Flag product(boolean newValue){
		//This flag will stay true ONLY IF both flag and newValue are true.
		flag = flag & newValue;
		return this;
	}
	
	public Flag negate(){
		flag = !flag;
		return this;
	}
	
	public boolean get(){
		return flag;
	}
	
	
}
