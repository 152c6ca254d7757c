/*
 * Checks the Config that keeps a mod's entries in <config dir>/ttmp/<modid>.cfg, with its lookups
 * and byte syncing, and ConfigLoader with the single-entry Config interface. Key gives each entry
 * its category, lowercase name, type and defaults. The TemporaryFolder is a per-test rule, so each
 * test starts with no file, and a file edited in a test is reread only by a later config() call in
 * that same test.
 */
package com.belvador.ttmpcore.api.common;

import static org.junit.Assert.*;

import com.belvador.ttmpcore.api.config.ConfigLoader;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The per-mod config that other mods keep, and the config loader.
 */
public class ConfigTest{
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	private static final IMod MOD = () -> "testmod";

	enum Key implements ConfigComponentProvider{
		FLAG(Property.Type.BOOLEAN),
		COUNT(Property.Type.INTEGER),
		RATE(Property.Type.DOUBLE),
		NAME(Property.Type.STRING),
		ABSENT(Property.Type.INTEGER);

		private final Property.Type type;

		Key(Property.Type type){
			this.type = type;
		}

		@Override public String getCategory(){
			return "test";
		}

		@Override public String getName(){
			return name().toLowerCase();
		}

		@Override public String getComment(){
			return "";
		}

		@Override public Property.Type getType(){
			return type;
		}

		/**
		 * Every integer key defaults to 7 and every string key to abc, whatever the key.
		 */
		@Override public int defaultInt(){
			return 7;
		}

		@Override public String defaultString(){
			return "abc";
		}
	}

	private Config<Key> config(){
		// ABSENT is left out of the array, so no entry is made for it.
		return new Config<>(new FMLPreInitializationEvent(folder.getRoot(), Side.CLIENT), new Key[]{Key.FLAG, Key.COUNT, Key.RATE, Key.NAME}, MOD);
	}

	@Test
	public void keysBecomeEntriesOfTheModsFileFoundByModModidAndOrdinal() throws Exception{
		// The first call writes entries named category.name, such as test.count=7. Editing that to
		// 9 and building again shows the value is read from the file.
		config();
		Path file = folder.getRoot().toPath().resolve("ttmp/testmod.cfg");
		String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		Files.write(file, text.replace("test.count=7", "test.count=9").getBytes(StandardCharsets.UTF_8));
		Config<Key> config = config();
		assertEquals(9, config.getInt(Key.COUNT));
		assertTrue(config.getBoolean(Key.FLAG));
		assertEquals(0, config.getDouble(Key.RATE), 0);
		assertEquals("abc", config.getString(Key.NAME));
		// Building registers the config under its mod, so the lookups by mod and by modid find it,
		// and an unknown modid gives null. fromOrdinalInt indexes the array given to the
		// constructor: 2 is RATE, and 4 lies past its end and gives null.
		assertSame(config, Config.getConfigByMod(MOD));
		assertSame(config, Config.getConfigByModid("testmod"));
		assertNull(Config.getConfigByModid("othermod"));
		assertSame(Key.RATE, config.fromOrdinalInt(2));
		assertNull(config.fromOrdinalInt(4));
	}

	@Test
	public void anAbsentOrOtherTypedKeyReadsAsItsDefault(){
		Config<Key> config = config();
		// A key with no entry, or one read through another type's getter, gives that getter's
		// default. That is 7 for ints and abc for strings, while the typed component getter
		// returns null.
		assertEquals(7, config.getInt(Key.ABSENT));
		assertEquals(7, config.getInt(Key.FLAG));
		assertEquals("abc", config.getString(Key.COUNT));
		assertNull(config.getConfigBoolean(Key.COUNT));
	}

	@Test
	public void passSkipsWhatWriteWroteAndTheReadServerValueTakesOver(){
		Config<Key> config = config();
		// For every entry, pass must skip exactly the bytes that write produced, leaving none
		// readable.
		for(ConfigComponent c : config.getConfigMap().values())
			assertEquals(c.toString(), 0, ConfigComponent.pass(c.write(Unpooled.buffer()), c.type).readableBytes());

		ConfigComponent.ConfigComponentString name = config.getConfigString(Key.NAME);
		// A non-ASCII value checks that the written string round-trips as UTF-8.
		name.value = "h\u00e9llo";
		ByteBuf buf = name.write(Unpooled.buffer());
		name.value = "local";
		assertEquals("local", config.getString(Key.NAME));
		// Reading synced bytes sets the value that getString returns from then on, while the local
		// value field keeps local.
		name.read(buf);
		assertEquals("h\u00e9llo", config.getString(Key.NAME));
		assertEquals("local", name.value);
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void aStringLengthPastTheBytesLeftIsRefused(){
		// A string length of Integer.MAX_VALUE followed by a single byte must be refused, not
		// read.
		config().getConfigString(Key.NAME).read(Unpooled.buffer().writeInt(Integer.MAX_VALUE).writeByte(1));
	}

	/**
	 * Records the ordinal it was loaded at and creates an int entry whose default is that ordinal,
	 * in the range 0 to 9.
	 */
	static final class Entry implements com.belvador.ttmpcore.api.config.Config{
		private final String name;
		private final boolean sync;
		int ordinal = -1;

		Entry(String name, boolean sync){
			this.name = name;
			this.sync = sync;
		}

		@Override public void initValue(ConfigLoader loader, int ordinal){
			this.ordinal = ordinal;
			loader.getConfigurationFile().get("test", name, ordinal, null, 0, 9);
		}

		@Override public boolean haveToSync(){
			return sync;
		}
	}

	@Test
	public void loaderWritesItsFileAndCollectsTheSyncableEntriesUnderItsName() throws Exception{
		Entry synced = new Entry("synced", true), local = new Entry("local", false);
		new ConfigLoader(folder.getRoot().getPath(), "loadertest").load(new Entry[]{synced, local});
		// Ordinals follow the array order, so local, second in the array, gets 1. The file lists
		// the entries in that order, and only the synced entry is collected under loadertest.
		assertEquals(1, local.ordinal);
		assertEquals("[test.synced=0, test.local=1]", Files.readAllLines(folder.getRoot().toPath().resolve("ttmp/loadertest.cfg")).toString());
		assertEquals(Collections.singleton(synced), ConfigLoader.getSyncableLoadedConfigs().get("loadertest"));
	}
}
