/*
 * Checks that pre-init writes and rereads the core config and registers the key binding. Also
 * checks that the toggle handler it puts on the event bus and the particle and sound messages on
 * its channel behave as expected. preInit runs once for the class and sets TTMPMod.network and the
 * config directory that every test relies on. The tests share the client Minecraft instance, its
 * particle and sound lists and the event bus, so each clears the list it reads first and puts back
 * any global flag it changes.
 */
package com.belvador.ttmpcore;

import static org.junit.Assert.*;

import com.belvador.ttmpcore.api.client.TTMPKeyBindings;
import com.belvador.ttmpcore.api.client.ToggleableKeyBinding;
import com.belvador.ttmpcore.api.client.ToggleableKeyBindingHandler;
import com.belvador.ttmpcore.api.network.ListenerSound;
import com.belvador.ttmpcore.api.network.MessageParticle;
import com.belvador.ttmpcore.api.network.MessageSound;
import com.belvador.ttmpcore.api.network.MessageTargetPoint;
import com.belvador.ttmpcore.api.util.RandomPos;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod's pre-init, and what it puts on the event bus and the network channel.
 */
public class TTMPModTest{
	/**
	 * One folder serves the whole class, because a test rereads the config file that the single
	 * preInit wrote.
	 */
	@ClassRule
	public static final TemporaryFolder folder = new TemporaryFolder();
	private static final Minecraft mc = Minecraft.func_71410_x();

	private static File configDir;

	/**
	 * Runs before any test, so TTMPMod.network is set before send is first called.
	 */
	@BeforeClass
	public static void preInit() throws Exception{
		configDir = folder.newFolder();
		new TTMPMod().preInit(new FMLPreInitializationEvent(configDir, Side.CLIENT));
	}

	/**
	 * The target point is built from the message's own dimension, position and range, so every
	 * client in range gets it through the handlers that pre-init registered.
	 */
	private static void send(MessageTargetPoint message){
		TTMPMod.network.sendToAllAround(message, new TargetPoint(message.dimension, message.pos.field_72450_a, message.pos.field_72448_b, message.pos.field_72449_c, message.range));
	}

	@Test
	public void preInitWritesTheCoreConfigReadsItBackAndRegistersTheKeyBinding() throws Exception{
		Path file = configDir.toPath().resolve("ttmp/ttmpcore.cfg");
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("clientPacketSendDistance=64"));
		// The first pre-init wrote the default 64. Changing it to 32 and running pre-init again
		// shows the value now comes from the file.
		Files.write(file, text.replace("=64", "=32").getBytes(StandardCharsets.UTF_8));
		new TTMPMod().preInit(new FMLPreInitializationEvent(configDir, Side.CLIENT));
		assertEquals(32, CoreConfig.CLIENT_PACKET_SEND_DISTANCE.get().intValue());
		assertTrue(ClientRegistry.KEY_BINDINGS.contains(TTMPKeyBindings.altStackInfo));
	}

	@Test
	public void toggleKeysFlipOnEachPressAtTickStartWhileTheirContextIsActive(){
		// Key code 200 is in the IN_GAME context. A press counts only on a START tick: the END
		// tick leaves the key off, each START tick after a press flips it, and with the context
		// inactive a press changes nothing.
		ToggleableKeyBinding key = new ToggleableKeyBinding("key.test", KeyConflictContext.IN_GAME, KeyModifier.NONE, 200, "test");
		ToggleableKeyBindingHandler.INSTANCE.addToggleableKeyBinding(key);
		KeyBinding.func_74507_a(200);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertFalse(key.enabled());
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		assertTrue(key.enabled());
		KeyBinding.func_74507_a(200);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		assertFalse(key.enabled());
		// The context is global, so finally makes it active again for later tests.
		KeyConflictContext.IN_GAME.setActive(false);
		try{
			KeyBinding.func_74507_a(200);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			assertFalse(key.enabled());
		}finally{
			KeyConflictContext.IN_GAME.setActive(true);
		}
	}

	@Test
	public void particleMessageSpawnsItsAmountAroundPosInItsColours(){
		List<Particle> spawned = mc.field_71452_i.spawned;
		spawned.clear();
		// Each of the 3 particles must have id 5, an x within 1 of 10, y and z of exactly 20 and
		// 30, and a y speed of 2. Its red channel must be at least .75, with no green or blue for
		// the colour 0xFF0000.
		send(new MessageParticle(0, new Vec3d(10, 20, 30), 5, new Vec3d(2, 0, 0), new RandomPos(0F, 2F, 0F), 3, new int[]{0xFF0000}, 7));
		assertEquals(3, spawned.size());
		for(Particle p : spawned){
			assertEquals(5, p.particleId);
			assertEquals(10, p.x, 1);
			assertEquals(20, p.y, 0);
			assertEquals(30, p.z, 0);
			assertEquals(2, p.ySpeed, 0);
			assertTrue(p.red >= .75F && p.green == 0 && p.blue == 0);
		}
	}

	@Test
	public void particleMessageRefusesNoAmountAndAnArrayPastTheBytesAndGivesWhiteOnTheServer(){
		try{
			// An amount of 0 is refused when the message is built.
			new MessageParticle(0, Vec3d.field_186680_a, 0, Vec3d.field_186680_a, new RandomPos(0F, 0F, 0F), 0, new int[]{1});
			fail();
		}catch(IllegalArgumentException expected){
		}
		ByteBuf buf = Unpooled.buffer();
		new MessageParticle(0, Vec3d.field_186680_a, 0, Vec3d.field_186680_a, new RandomPos(0F, 0F, 0F), 1, new int[]{1}).toBytes(buf);
		// The last 12 bytes are the colour count, the colour and the empty params' count.
		buf.setInt(buf.writerIndex()-12, Integer.MAX_VALUE);
		try{
			new MessageParticle().fromBytes(buf);
			fail();
		}catch(IndexOutOfBoundsException expected){
		}
		// On the server side an empty colour array becomes white, 0xFFFFFF. The side is reset in
		// finally because later tests run as client.
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try{
			assertArrayEquals(new int[]{0xFFFFFF}, new MessageParticle(0, Vec3d.field_186680_a, 0, Vec3d.field_186680_a, new RandomPos(0F, 0F, 0F), 1, new int[0]).colors);
		}finally{
			FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		}
	}

	@Test
	public void soundMessagePlaysWithDistanceFallOffAndAnUnknownNameIsDropped(){
		SoundEvent ding = new SoundEvent(new ResourceLocation("test", "ding"));
		// Registering ding under id 0 lets its name be resolved when the message is read.
		SoundEvent.field_187505_a.func_177775_a(0, ding.func_187503_a(), ding);
		List<WorldClient.PlayedSound> played = mc.field_71441_e.playedSounds;
		played.clear();
		mc.field_71439_g.field_70165_t = 10;
		// With the player at x 10 and the sound at the origin with volume 4, it plays at volume 2.
		// At x 30, below, nothing plays.
		send(new MessageSound(0, Vec3d.field_186680_a, ding, SoundCategory.BLOCKS, 4, 1.5F, false));
		assertEquals(1, played.size());
		assertSame(ding, played.get(0).sound);
		assertSame(SoundCategory.BLOCKS, played.get(0).category);
		assertEquals(2, played.get(0).volume, 1e-6);
		assertEquals(1.5F, played.get(0).pitch, 0);
		mc.field_71439_g.field_70165_t = 30;
		send(new MessageSound(0, Vec3d.field_186680_a, ding, SoundCategory.BLOCKS, 4, 1.5F, false));
		assertEquals(1, played.size());

		mc.field_71439_g.field_70165_t = 0;
		// The bytes follow MessageSound's order: dimension, x, y, z and range 64, then the name,
		// an int 0, volume 4, pitch 1 and false.
		ByteBuf buf = Unpooled.buffer().writeInt(0).writeDouble(0).writeDouble(0).writeDouble(0).writeDouble(64);
		ByteBufUtils.writeUTF8String(buf, "test:missing");
		buf.writeInt(0).writeFloat(4).writeFloat(1).writeBoolean(false);
		MessageSound unknown = new MessageSound();
		unknown.fromBytes(buf);
		assertNull(unknown.sound);
		// A null sound is dropped by the listener, so the played count stays 1.
		new ListenerSound().onMessage(unknown, null);
		assertEquals(1, played.size());
	}
}
