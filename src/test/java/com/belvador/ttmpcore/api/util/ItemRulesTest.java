/*
 * Tests how the mod parses comma-separated item lists, how its item, ore-dictionary and equality
 * predicates match, and how its charge recipe matches a crafting grid, builds its result and hands
 * back container items. STONE and GEM are registered by name in static initialisers so that the
 * list parser can resolve them.
 */
package com.belvador.ttmpcore.api.util;

import static org.junit.Assert.*;

import com.belvador.ttmpcore.api.common.ChargeRecipe;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

/**
 * Item lists, item predicates and the charge recipe.
 */
public class ItemRulesTest{
	private static final Item STONE = register("minecraft:stone"), GEM = register("test:gem");

	private static Item register(String name){
		Item item = new Item();
		// Uses the size of the collection func_148742_b returns as the new id.
		Item.field_150901_e.func_177775_a(Item.field_150901_e.func_148742_b().size(), new ResourceLocation(name), item);
		return item;
	}

	private static final class ItemList extends UnformatterItemStack<String>{
		final List<String> errors = Lists.newArrayList();

		/**
		 * Gives name@damage so that the results compare as plain strings.
		 */
		@Override protected String unformatItem(Item item, int damageValue){
			return Item.field_150901_e.func_177774_c(item)+"@"+damageValue;
		}

		@Override public void onError(int lineIn, String code, String desc){
			errors.add(lineIn+" "+desc);
		}
	}

	@Test
	public void itemListReadsEachFormAndReportsAndSkipsBadLines(){
		ItemList list = new ItemList();
		// Trace: entries count from 0, so the last three are 6, 7 and 8, and each is reported and
		// skipped. A name with no namespace is read as minecraft, and a bare name or :* gives the
		// wildcard damage 32767.
		assertEquals(Arrays.asList("minecraft:stone@32767", "minecraft:stone@3", "test:gem@32767", "test:gem@2", "minecraft:stone@32767", "test:gem@32767"),
				list.unformat("stone, stone:3, test:gem, test:gem:2, stone:*, test:gem:*, nothing, test:gem:x, a:b:c:d"));
		assertEquals(Arrays.asList("6 Cannot found minecraft:nothing, or Invalid item.", "7 Cannot parse damage value x.", "8 Invalid Syntax."), list.errors);
	}

	@Test
	public void predicatesMatchTheItemItsOreNameOrTheInstance(){
		Predicate<ItemStack> evenStone = new PredicateItem(STONE, damage -> damage%2 == 0);
		assertTrue(evenStone.test(new ItemStack(STONE, 1, 2)));
		assertFalse(evenStone.test(new ItemStack(STONE, 1, 1)));
		// 32767 is odd, yet it passes: a wildcard damage skips the damage test.
		assertTrue(evenStone.test(new ItemStack(STONE, 1, OreDictionary.WILDCARD_VALUE)));
		assertFalse(evenStone.test(new ItemStack(GEM, 1, 2)));

		// The wildcard lets GEM of any damage match gemTest, but a damage < 5 test still rejects
		// damage 5.
		OreDictionary.registerOre("gemTest", new ItemStack(GEM, 1, OreDictionary.WILDCARD_VALUE));
		OreDictionary.registerOre("stoneTest", new ItemStack(STONE));
		assertTrue(new PredicateOreDict("gemTest").test(new ItemStack(GEM, 1, 5)));
		assertFalse(new PredicateOreDict("gemTest").test(new ItemStack(STONE)));
		assertFalse(new PredicateOreDict("gemTest", damage -> damage<5).test(new ItemStack(GEM, 1, 5)));

		// SimplePredicate tests equality with its value, and null matches only null.
		assertTrue(new SimplePredicate<>("a").test("a"));
		assertFalse(new SimplePredicate<>("a").test(null));
		assertTrue(new SimplePredicate<String>(null).test(null));
		assertFalse(new SimplePredicate<String>(null).test("a"));
	}

	/**
	 * FUEL's container is BUCKET, so spent fuel leaves a bucket behind.
	 */
	private static final Item TOOL = new Item(), BUCKET = new Item(), FUEL = new Item().func_77642_a(BUCKET);
	/**
	 * Each FUEL stack adds 3.
	 */
	private static final ChargeRecipe RECIPE = new ChargeRecipe(new PredicateItem(TOOL), ChargeRecipe.SIMPLE_REPAIR_FUNCTION, ImmutableMap.of(new PredicateItem(FUEL), 3));

	private static InventoryCrafting grid(ItemStack... stacks){
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		// Slots 0, 4 and 8 form the diagonal of the 3 by 3 grid.
		for(int i = 0; i<stacks.length; i++) grid.func_70299_a(i*4, stacks[i]);
		return grid;
	}

	@Test
	public void chargeRecipeChargesACopyOfTheToolAndGivesBackContainers(){
		ItemStack tool = new ItemStack(TOOL, 1, 10);
		InventoryCrafting grid = grid(tool, new ItemStack(FUEL), new ItemStack(FUEL));
		assertTrue(RECIPE.func_77569_a(grid, null));
		// Trace: damage 10 less two fuels at 3 each gives 4. The result is a copy, since the tool
		// in the grid still reads 10.
		assertEquals(4, RECIPE.func_77572_b(grid).func_77952_i());
		assertEquals(10, tool.func_77952_i());
		// Fuel sat in slots 4 and 8, so only those slots get a BUCKET back.
		assertEquals(Arrays.asList(null, null, null, null, BUCKET, null, null, null, BUCKET),
				Arrays.stream(RECIPE.func_179532_b(grid)).map(stack -> stack == null ? null : stack.func_77973_b()).collect(Collectors.toList()));

		ItemStack nearlyRepaired = new ItemStack(TOOL, 1, 2);
		// Damage 2 charged by 3 stops at 0, not -1.
		ChargeRecipe.SIMPLE_REPAIR_FUNCTION.charge(TOOL, nearlyRepaired, 3);
		assertEquals(0, nearlyRepaired.func_77952_i());
	}

	@Test
	public void chargeRecipeRefusesASecondToolAStrayItemOrNoMaterial(){
		assertFalse(RECIPE.func_77569_a(grid(new ItemStack(TOOL), new ItemStack(FUEL), new ItemStack(TOOL)), null));
		assertFalse(RECIPE.func_77569_a(grid(new ItemStack(TOOL), new ItemStack(FUEL), new ItemStack(GEM)), null));
		assertFalse(RECIPE.func_77569_a(grid(new ItemStack(TOOL)), null));
	}
}
