package com.belvador.ttmpcore.api.util;

public final class TTMPStringUtils{
	private TTMPStringUtils(){

	}

	/**
	 * The text with every space taken out.
	 */
	public static String deleteAllSpaces(String text){
		// Only U+0020 goes; tabs and other whitespace stay.
		return text.replace(" ", "");
	}
}
