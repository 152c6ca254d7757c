/*
 * Checks the line and rectangle collision rules, the GUI button hit test, textured quads,
 * PotionBase ids and drawing, and the helpers that name blocks and items and bind their models.
 * The results are read back from state that every test shares: the Tessellator's drawn list, the
 * bound texture, the potion registry and ModelLoader.MODELS. MOD is a one-method mod container
 * that answers test, which becomes the domain of every registry and model name.
 */
package com.belvador.ttmpcore.api.client;

import static org.junit.Assert.*;

import com.belvador.ttmpcore.ItemIconCreativeTab;
import com.belvador.ttmpcore.api.common.BlockEnumVariable;
import com.belvador.ttmpcore.api.common.BlockModelRegisterableAdaptor;
import com.belvador.ttmpcore.api.common.ItemVariable;
import com.belvador.ttmpcore.api.common.PotionBase;
import com.belvador.ttmpcore.api.math.Line;
import com.belvador.ttmpcore.api.math.Rectangle;
import com.belvador.ttmpcore.api.math.SimpleLine;
import com.belvador.ttmpcore.api.math.SimpleMutableRectangle;
import com.belvador.ttmpcore.api.math.SimpleRectangle;
import com.belvador.ttmpcore.api.util.FactoryVariable;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.ModContainer;

import org.junit.Test;

/**
 * Geometry and the GUI hit test, drawing and the registration helpers.
 */
public class ClientHelpersTest{
	private static final ModContainer MOD = () -> "test";

	enum Ore{
		COPPER,
		TIN
	}

	@Test
	public void linesThatOnlyTouchCollideAndANegativeWidthNeverDoes(){
		// A line is a start and a width, so 0..1 and 1..2 share only the point 1 and still collide
		// either way round. A gap to 1.5 does not collide, and a width of -1 never does.
		assertTrue(new SimpleLine(0, 1).collides(new SimpleLine(1, 1)));
		assertTrue(new SimpleLine(1, 1).collides(new SimpleLine(0, 1)));
		assertFalse(new SimpleLine(0, 1).collides(new SimpleLine(1.5, 1)));
		assertFalse(new SimpleLine(0, -1).collides(new SimpleLine(0, 1)));
		assertFalse(new SimpleRectangle(0, 0, -1, 1).collides(Rectangle.BLOCK));
	}

	@Test
	public void rangeIsHalfOpenAndAPointLineHoldsOnlyItsX(){
		// Line (1, 2) covers [1, 3): 1 is in, while 3 and .5 are out. A width-0 line holds only
		// its start.
		Line line = new SimpleLine(1, 2), point = new SimpleLine(1, 0);
		assertTrue(line.isInRange(1));
		assertFalse(line.isInRange(3));
		assertFalse(line.isInRange(.5));
		assertTrue(point.isInRange(1));
		assertFalse(point.isInRange(1.1));
	}

	@Test
	public void rectanglesCollideOnlyWhenBothAxesDoAndFollowTheirMutations(){
		// (1,1,1,1) collides with BLOCK but (.5,2,1,1) does not, so both axes must overlap.
		assertTrue(Rectangle.BLOCK.collides(new SimpleRectangle(1, 1, 1, 1)));
		assertFalse(Rectangle.BLOCK.collides(new SimpleRectangle(.5, 2, 1, 1)));
		SimpleMutableRectangle moving = new SimpleMutableRectangle(1, 1);
		// putX combines the old and new value through the function, so Double::sum moves x by 5,
		// while the height is replaced with 3. The point (5.5, 3) lies on the far edge and is
		// outside, since ranges are half-open.
		moving.putX(5, Double::sum);
		moving.putHeight(3, (old, value) -> value);
		assertFalse(Rectangle.BLOCK.collides(moving));
		assertTrue(moving.collides(5.5, 2.5));
		assertFalse(moving.collides(5.5, 3));
	}

	@Test
	public void guiButtonHitboxFollowsTheButtonAfterItMoves(){
		// The button is at (10, 20) and is 30 wide, so x 40 is just past its edge.
		SimpleGuiButton button = new SimpleGuiButton(0, 10, 20, 30, 40);
		assertTrue(button.collides(10, 20));
		assertFalse(button.collides(40, 20));
		// The hit test reads the button's current fields, not values copied when it was built.
		// After x moves to 100 and the height to 5, y 24 is inside and 25 is not.
		button.field_146128_h = 100;
		button.field_146121_g = 5;
		assertTrue(button.collides(100, 24));
		assertFalse(button.collides(10, 20));
		assertFalse(button.collides(100, 25));
		// This rectangle starts at x 125, inside the moved button, whose 30 width reaches 130.
		assertTrue(button.collides(new SimpleRectangle(125, 0, 10, 20)));
	}

	@Test
	public void textureRendererDrawsItsQuadAndPotionBaseTakesTheNextIdAndDrawsAtItsOffsets(){
		List<double[]> drawn = Tessellator.func_178181_a().drawn;
		drawn.clear();
		ResourceLocation texture = new ResourceLocation("test", "textures/potions/glow.png");
		// Drawn at (5, 7), an 18 by 9 texture gives corners x 5 to 23 and y 7 to 16. Each vertex
		// is x, y, z, u, v, with u and v running from 0 to 1.
		new SimpleTextureRenderer(texture, 18, 9).drawTexturedRect(5, 7);
		assertEquals(texture, Minecraft.func_71410_x().func_110434_K().boundTexture);
		assertEquals("[5.0, 16.0, 0.0, 0.0, 1.0][23.0, 16.0, 0.0, 1.0, 1.0][23.0, 7.0, 0.0, 1.0, 0.0][5.0, 7.0, 0.0, 0.0, 0.0]",
				drawn.stream().map(Arrays::toString).collect(Collectors.joining()));

		// The game's own potions take the ids from 1 up.
		Potion.field_188414_b.func_177775_a(1, new ResourceLocation("speed"), new Potion(false, 0){});
		List<String> corners = new ArrayList<>();
		// PotionBase takes the next free id, 2. Its renderer gets the corner offset from each
		// call: inventory at (10, 20) draws at (16, 27), which is an offset of 6 and 7. The HUD at
		// (10, 20) draws at (13, 23), an offset of 3 and 3.
		PotionBase potion = new PotionBase(MOD, "glow", (left, up) -> corners.add(left+","+up), false, 0);
		assertSame(potion, Potion.field_188414_b.func_82594_a(new ResourceLocation("test", "glow")));
		assertEquals(2, Potion.field_188414_b.func_148757_b(potion));
		potion.renderInventoryEffect(10, 20, null, null);
		potion.renderHUDEffect(10, 20, null, null, 1);
		assertEquals(Arrays.asList("16.0,27.0", "13.0,23.0"), corners);
		// Without a renderer of its own, it binds textures/potions/<name>.png in the mod's domain.
		new PotionBase(MOD, "shine", false, 0).renderHUDEffect(0, 0, null, null, 1);
		assertEquals(new ResourceLocation("test", "textures/potions/shine.png"), Minecraft.func_71410_x().func_110434_K().boundTexture);
	}

	@Test
	public void registrationHelpersNameTheirObjects(){
		// The name and the enum constant are joined with an underscore. That gives the registry
		// name test:ore_COPPER and ore_COPPER from func_149739_a, while getName stays ore.
		BlockEnumVariable<Ore> ore = new BlockEnumVariable<>(MOD, null, "ore", Ore.COPPER);
		assertEquals(Arrays.asList("test:ore_COPPER", "ore_COPPER", "ore", Ore.COPPER),
				Arrays.asList(ore.getRegistryName().toString(), ore.func_149739_a(), ore.getName(), ore.getVariation()));
		BlockModelRegisterableAdaptor plain = new BlockModelRegisterableAdaptor(MOD, "plain", null, null);
		assertEquals(Arrays.asList("test:plain", "plain"), Arrays.asList(plain.getRegistryName().toString(), plain.func_149739_a()));

		FactoryVariable<Ore, ItemVariable<Ore>> factory = new FactoryVariable<Ore, ItemVariable<Ore>>((name, e) -> new ItemVariable<>(MOD, name, e));
		// The array overload and the stream overload of create each give one ItemVariable per
		// constant, in declaration order.
		for(List<ItemVariable<Ore>> ingots : Arrays.asList(factory.create("ingot", Ore.values()), factory.create("ingot", Stream.of(Ore.values())))){
			assertEquals(Arrays.asList("test:ingot_COPPER", "test:ingot_TIN"), ingots.stream().map(i -> i.getRegistryName().toString()).collect(Collectors.toList()));
			assertEquals(Arrays.asList("ingot_COPPER", Ore.TIN), Arrays.asList(ingots.get(0).func_77658_a(), ingots.get(1).getVariation()));
		}
	}

	private static ModelResourceLocation model(String name){
		return new ModelResourceLocation(new ResourceLocation("test", name), "inventory");
	}

	@Test
	public void itemsBlocksAndTheIconTabBindTheirModels(){
		ItemVariable<Ore> ingot = new ItemVariable<>(MOD, "ingot", Ore.TIN);
		ingot.registerModels(ingot);
		// Each item and block binds metadata 0 to the inventory variant of its registry name.
		assertEquals(model("ingot_TIN"), ModelLoader.MODELS.get(ingot, 0));

		BlockEnumVariable<Ore> ore = new BlockEnumVariable<>(MOD, null, "ore", Ore.TIN);
		ItemBlock oreItem = new ItemBlock(ore);
		ore.registerModels(ore);
		assertEquals(model("ore_TIN"), ModelLoader.MODELS.get(oreItem, 0));

		ItemIconCreativeTab tab = new ItemIconCreativeTab("test", "icon", "_a", "_b");
		tab.registerModels(tab);
		// The tab binds metadata 0 and 1 to the base name plus each suffix, in order.
		assertEquals(ImmutableMap.of(0, model("icon_a"), 1, model("icon_b")), ModelLoader.MODELS.row(tab));
	}
}
