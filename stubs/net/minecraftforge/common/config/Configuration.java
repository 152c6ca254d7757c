// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain text file of "category.key=value" lines, each under a "# comment" line. The range a
 * get names is not enforced.
 */
public class Configuration{
	private final File file;
	private final Map<String, Property> entries = new LinkedHashMap<>();

	public Configuration(File file){
		this.file = file;
		if(file.exists()){
			// A read error throws here, unlike the game, which renames the broken file and makes a
			// new one.
			try{
				for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)){
					int split = line.indexOf('=');
					if(!line.startsWith("#") && split > 0) entries.put(line.substring(0, split).trim(), new Property(line.substring(split + 1).trim()));
				}
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public Property get(String category, String key, boolean defaultValue, String comment){
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue){
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	public Property get(String category, String key, double defaultValue, String comment, double minValue, double maxValue){
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	/**
	 * The entry stored under category and key, made from the default when there is none.
	 */
	public Property get(String category, String key, String defaultValue, String comment){
		Property property = entries.computeIfAbsent(category + "." + key, k -> new Property(defaultValue));
		property.comment = comment;
		return property;
	}

	public void save(){
		StringBuilder text = new StringBuilder();
		entries.forEach((key, property) -> {
			if(property.comment != null) text.append("# ").append(property.comment).append('\n');
			text.append(key).append('=').append(property.getString()).append('\n');
		});
		try{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
