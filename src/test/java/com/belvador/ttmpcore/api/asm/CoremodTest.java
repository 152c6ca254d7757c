/*
 * Checks the transformers that TTMPLoadingPlugin names, applied through GameLoader. The furnace's
 * burn time must come from the registered fuel handlers, EntityLivingBase must gain an int field,
 * and other or missing classes must pass through untouched. Each loadTransformed call builds a new
 * GameLoader, so each class is defined afresh in its own loader. The last test shows the injected
 * flag setting TTMPLoadingPlugin's static development flag.
 */
package com.belvador.ttmpcore.api.asm;

import static org.junit.Assert.*;

import com.belvador.ttmpcore.example.GameLoader;
import com.google.common.io.ByteStreams;

import java.lang.reflect.Method;
import java.util.Collections;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

/**
 * The transformers that TTMPLoadingPlugin names, applied by the loader to the stand-in classes.
 */
public class CoremodTest{
	private static Class<?> loadTransformed(String name) throws Exception{
		return new GameLoader(new TTMPLoadingPlugin()).loadTransformed(name);
	}

	@Test
	public void furnaceBurnTimeComesFromTheFuelHandlers() throws Exception{
		Item fuel = new Item(), other = new Item();
		// This handler answers 200 only for the fuel item. The other item and a null stack both
		// give 0.
		GameRegistry.registerFuelHandler(stack -> stack.func_77973_b() == fuel ? 200 : 0);
		Method burnTime = loadTransformed("net.minecraft.tileentity.TileEntityFurnace").getMethod("func_145952_a", ItemStack.class);
		assertEquals(200, burnTime.invoke(null, new ItemStack(fuel)));
		assertEquals(0, burnTime.invoke(null, new ItemStack(other)));
		assertEquals(0, burnTime.invoke(null, (Object)null));
	}

	@Test
	public void entityGetsItsFieldAndEveryOtherClassPassesUnchanged() throws Exception{
		assertEquals(int.class, loadTransformed("net.minecraft.entity.EntityLivingBase").getField("itemInUseMaxDuration").getType());
		byte[] item = ByteStreams.toByteArray(getClass().getResourceAsStream("/net/minecraft/item/Item.class"));
		for(String name : new TTMPLoadingPlugin().getASMTransformerClass()){
			IClassTransformer transformer = (IClassTransformer)Class.forName(name).newInstance();
			// assertSame rather than assertEquals: an untouched class must come back as the very
			// same array, not a copy.
			assertSame(item, transformer.transform("net.minecraft.item.Item", "net.minecraft.item.Item", item));
			// The loader asks with no bytes for a class that does not exist.
			assertNull(transformer.transform("Missing", "Missing", null));
		}
		// A furnace without the burn-time method loads as it is.
		assertSame(item, new TransformerFurnaceMethod().transform("x", "net.minecraft.tileentity.TileEntityFurnace", item));
	}

	@Test
	public void injectDataSetsTheDevelopmentFlag(){
		// The flag is static, so each injectData overwrites the last: true makes
		// isInDevelopmentEnvironment false, and false makes it true.
		TTMPLoadingPlugin plugin = new TTMPLoadingPlugin();
		plugin.injectData(Collections.<String, Object>singletonMap("runtimeDeobfuscationEnabled", true));
		assertFalse(TTMPLoadingPlugin.isInDevelopmentEnvironment());
		plugin.injectData(Collections.<String, Object>singletonMap("runtimeDeobfuscationEnabled", false));
		assertTrue(TTMPLoadingPlugin.isInDevelopmentEnvironment());
	}
}
