// Plays the game's part, as LaunchWrapper and Forge would: not part of the mod, and not in its jar.
package com.belvador.ttmpcore.example;

import com.belvador.ttmpcore.CoreConfig;
import com.belvador.ttmpcore.TTMPMod;
import com.belvador.ttmpcore.api.asm.TTMPLoadingPlugin;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads classes through every transformer that a coremod names, then starts the mod.
 * Usage: GameLoader <config dir>
 */
public class GameLoader extends ClassLoader{
	private final List<IClassTransformer> transformers = new ArrayList<>();

	/**
	 * Each name from getASMTransformerClass is loaded with Class.forName and built with its
	 * no-argument constructor, in the plugin's order, which is the order loadTransformed applies
	 * them. A class that is missing or cannot be built ends construction with the
	 * ReflectiveOperationException. The parent is the loader of GameLoader itself, and
	 * loadTransformed reads the raw bytes from it.
	 */
	public GameLoader(IFMLLoadingPlugin plugin) throws ReflectiveOperationException{
		super(GameLoader.class.getClassLoader());
		for(String name : plugin.getASMTransformerClass()) transformers.add((IClassTransformer)Class.forName(name).newInstance());
	}

	/**
	 * Defines the named class anew from the class path, its bytes passed through each
	 * transformer in turn.
	 */
	public Class<?> loadTransformed(String name) throws IOException{
		byte[] bytes;
		// The dotted name maps to a resource path. For example,
		// net.minecraft.entity.EntityLivingBase becomes
		// net/minecraft/entity/EntityLivingBase.class.
		try(InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")){
			bytes = ByteStreams.toByteArray(in);
		}
		// Each transformer gets the previous one's output. The same dotted name is passed as both
		// name and transformed name, since this loader does no remapping.
		for(IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
		// defineClass makes a class owned by this loader, apart from any copy the parent already
		// has, so reflection on the result sees the transformed members.
		return defineClass(name, bytes, 0, bytes.length);
	}

	/**
	 * args[0] must name the config directory. The plugin gets its data before any class is
	 * transformed. The fuel handler and pre-init come before the burn times and CoreConfig are
	 * read.
	 */
	public static void main(String[] args) throws Exception{
		TTMPLoadingPlugin plugin = new TTMPLoadingPlugin();
		plugin.injectData(Collections.<String, Object>singletonMap("runtimeDeobfuscationEnabled", false));
		GameLoader loader = new GameLoader(plugin);
		// The method takes one ItemStack and is invoked below with a null target, so it must be
		// static.
		Method burnTime = loader.loadTransformed("net.minecraft.tileentity.TileEntityFurnace").getMethod("func_145952_a", ItemStack.class);
		Class<?> entity = loader.loadTransformed("net.minecraft.entity.EntityLivingBase");

		Item fuel = new Item(), other = new Item();
		// This handler answers 1600 for the fuel item and 0 for any other, so the two burn-time
		// lines print 1600 and 0 when the furnace consults fuel handlers.
		GameRegistry.registerFuelHandler(stack -> stack.func_77973_b() == fuel ? 1600 : 0);

		File configDir = new File(args[0]);
		new TTMPMod().preInit(new FMLPreInitializationEvent(configDir, Side.CLIENT));

		System.out.println("isInDevelopmentEnvironment: " + TTMPLoadingPlugin.isInDevelopmentEnvironment());
		System.out.println("burn time of the fuel item: " + burnTime.invoke(null, new ItemStack(fuel)));
		System.out.println("burn time of another item: " + burnTime.invoke(null, new ItemStack(other)));
		// getField finds only public fields, so this line prints only if the loaded class has a
		// public itemInUseMaxDuration; otherwise it throws NoSuchFieldException.
		System.out.println("EntityLivingBase.itemInUseMaxDuration: " + entity.getField("itemInUseMaxDuration"));
		System.out.println("config file: " + new File(configDir, "ttmp/ttmpcore.cfg"));
		// This is 64, the enum's default, unless the file read in pre-init holds another value in
		// 0 to Integer.MAX_VALUE.
		System.out.println("CLIENT_PACKET_SEND_DISTANCE: " + CoreConfig.CLIENT_PACKET_SEND_DISTANCE.get());
	}
}
