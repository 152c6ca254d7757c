// Stand-in of the game's class: only the members that the mod calls.
package net.minecraft.util;

import java.util.Objects;

/**
 * A "domain:path" name; the domain is "minecraft" when none is given.
 */
public class ResourceLocation{
	protected final String resourceDomain;
	protected final String resourcePath;

	/**
	 * Case is kept here, unlike the game, which lowercases both domain and path.
	 */
	public ResourceLocation(String resourceName){
		this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft",
				resourceName.substring(resourceName.indexOf(':') + 1));
	}

	public ResourceLocation(String resourceDomain, String resourcePath){
		this.resourceDomain = resourceDomain;
		this.resourcePath = resourcePath;
	}

	public String func_110624_b(){
		return resourceDomain;
	}

	public String func_110623_a(){
		return resourcePath;
	}

	@Override
	public boolean equals(Object o){
		return o instanceof ResourceLocation && resourceDomain.equals(((ResourceLocation)o).resourceDomain)
				&& resourcePath.equals(((ResourceLocation)o).resourcePath);
	}

	@Override
	public int hashCode(){
		return Objects.hash(resourceDomain, resourcePath);
	}

	@Override
	public String toString(){
		return resourceDomain + ":" + resourcePath;
	}
}
