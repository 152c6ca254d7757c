package com.belvador.ttmpcore;

import com.belvador.ttmpcore.api.client.TTMPKeyBindings;
import com.belvador.ttmpcore.api.client.ToggleableKeyBindingHandler;
import com.belvador.ttmpcore.api.config.ConfigLoader;
import com.belvador.ttmpcore.api.network.ListenerSound;
import com.belvador.ttmpcore.api.network.MessageParticle;
import com.belvador.ttmpcore.api.network.MessageSound;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = TTMPMod.MODID)
public class TTMPMod{
	public static final String MODID = "ttmpcore";

	/**
	 * Static, since the coremod logs before the mod exists; a formatter logger, since callers
	 * write printf markers such as %d and %s.
	 */
	public static final Logger logger = LogManager.getFormatterLogger(MODID);

	public static final Random RNG = new Random();

	/**
	 * The mod's channel, on which MessageSound and MessageParticle reach the clients.
	 */
	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Loads first, so the steps after it see the file's values; the file is <config
		// dir>/ttmp/ttmpcore.cfg.
		new ConfigLoader(event.getModConfigurationDirectory().getPath(), MODID).load(CoreConfig.values());

		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminators 0 and 1 tell the message types apart; both sides must register them
		// alike.
		network.registerMessage(new ListenerSound(), MessageSound.class, 0, Side.CLIENT);
		// Queued onto the client thread, as ListenerSound does with sounds.
		network.registerMessage((MessageParticle message, MessageContext ctx) -> {
			Minecraft.func_71410_x().func_152344_a(message);
			// No reply message is sent back.
			return null;
		}, MessageParticle.class, 1, Side.CLIENT);

		// The key bindings and their handler exist only on the client.
		if(event.getSide().isClient()){
			ClientRegistry.registerKeyBinding(TTMPKeyBindings.altStackInfo);
			MinecraftForge.EVENT_BUS.register(ToggleableKeyBindingHandler.INSTANCE);
		}
	}
}
