// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.common.config;

/**
 * One config entry: its text value as the file holds it, and the comment written above it.
 */
public class Property{
	public enum Type{
		STRING,
		INTEGER,
		BOOLEAN,
		DOUBLE,
		COLOR,
		MOD_ID
	}

	private final String value;
	String comment;

	Property(String value){
		this.value = value;
	}

	public String getString(){
		return value;
	}

	/**
	 * Text that is not a number throws here, unlike the game, which falls back to the default.
	 */
	public int getInt(){
		return Integer.parseInt(value);
	}

	public double getDouble(){
		return Double.parseDouble(value);
	}

	public boolean getBoolean(){
		return Boolean.parseBoolean(value);
	}
}
