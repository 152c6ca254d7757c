// Stand-in of the game's class: only the members that the mod calls.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface IFMLLoadingPlugin{
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();

	/**
	 * Unlike Forge's, which take only types, these annotations set no target.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@interface MCVersion{
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface TransformerExclusions{
		String[] value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface SortingIndex{
		int value();
	}
}
