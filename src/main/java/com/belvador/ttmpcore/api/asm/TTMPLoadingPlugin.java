/*
 * Forge loading plugin that names the two class transformers to run and records whether the game
 * is running in a development environment. Other code can query that flag through
 * isInDevelopmentEnvironment.
 */
package com.belvador.ttmpcore.api.asm;

import com.google.common.collect.Lists;
import com.belvador.ttmpcore.TTMPMod;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The exclusion keeps classes in this package from being passed through the transformers, and 1001
 * is this plugin's sorting index among loading plugins.
 */
@IFMLLoadingPlugin.MCVersion(value = "1.10.2")
@IFMLLoadingPlugin.TransformerExclusions(value = "com.belvador.ttmpcore.api.asm.")
@IFMLLoadingPlugin.SortingIndex(1001)
public class TTMPLoadingPlugin implements IFMLLoadingPlugin {
	/**
	 * Holds false until injectData runs, so anything reading it earlier sees false.
	 */
	private static boolean isInDevelopmentEnvironment;

	public static final boolean isInDevelopmentEnvironment(){
		return isInDevelopmentEnvironment;
	}

	@Nullable @Override
	public String getAccessTransformerClass() {
		return null;
	}

	@Override
	public String[] getASMTransformerClass() {
		List<String> toTransform = Lists.newArrayList(
				TransformerFurnaceMethod.class.getName(),
				TransformerItemRenderer.class.getName()
		);
		return toTransform.toArray(new String[0]);
	}

	@Override
	public String getModContainerClass() {
		return null;
	}

	@Nullable @Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
		// The launch-data flag is negated, so the game counts as a development environment only
		// when that entry is false.
		isInDevelopmentEnvironment = !(Boolean) data.get("runtimeDeobfuscationEnabled");
		TTMPMod.logger.info("isInDev = " + isInDevelopmentEnvironment);
	}
}
