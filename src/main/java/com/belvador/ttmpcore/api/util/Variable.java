/*
 * Declares a name paired with a value of type T.
 */
package com.belvador.ttmpcore.api.util;

public interface Variable<T>{
	String getName();
	T getVariation();
}
