package com.belvador.ttmpcore.api.util;

public final class TTMPUtils{
	private TTMPUtils(){

	}

	/**
	 * Whether the text is a whole number that fits an int; a negative one counts only when
	 * allowNegative is true.
	 */
	public static boolean canParseToInteger(String text, boolean allowNegative){
		try{
			// Null, blank and out-of-range text throw here and give false; "-0" counts as
			// non-negative.
			return Integer.parseInt(text) >= 0 || allowNegative;
		}catch(NumberFormatException e){
			return false;
		}
	}
}
