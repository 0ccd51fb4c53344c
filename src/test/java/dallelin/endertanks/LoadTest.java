/*
 * Loads the mod on the client side and then again on the server side, and checks what startup
 * leaves behind. That means a default config file, the registered block, item and tile, two
 * recipes and the default pump item. It also covers the named stack lookup and recipes that match
 * only their exact grids. Last, the missing-mapping handler must remap only the bucket's old
 * registry name. GameRegistry state lasts across loads, which is why the server reload clears the
 * recipe list first.
 */
package dallelin.endertanks;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent.MissingMapping;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class LoadTest
{
	@BeforeClass
	public static void loadOnTheClientSide() throws Exception
	{
		// Runs once for the class, so every test starts from a client-side load.
		Loader.load(EnderTanks.class, Side.CLIENT, Files.createTempDirectory("client").toFile());
	}

	private static void assertLoaded(File dir) throws Exception
	{
		// CapacityMax=256 shows that a default config was written to the folder.
		assertTrue(new String(Files.readAllBytes(new File(dir, "config/EnderTanks.cfg").toPath()), "UTF-8").contains("CapacityMax=256"));
		// Lookup uses the mod id EnderTanks with the names Registry passed.
		assertSame(Values.blockEnderTank, GameRegistry.findBlock("EnderTanks", "endertank"));
		assertSame(Values.itemEnderBucket, GameRegistry.findItem("EnderTanks", "enderbucket"));
		assertTrue(GameRegistry.TILES.containsValue(TileEntityEnderTank.class));
		// Exactly two recipes must exist, which is why the recipe list is cleared before
		// reloading.
		assertEquals(2, GameRegistry.RECIPES.size());
		assertSame(Item.func_150898_a(Blocks.field_150331_J), Values.itemPump.get(0).func_77973_b());
	}

	@Test
	public void loadsOnEachSide() throws Exception
	{
		assertLoaded(new File(Values.minecraftDir));
		// After the client load, damage 1 of the bucket maps to its own private model.
		assertEquals("endertanks:enderbucket_private#inventory", ModelLoader.MODELS.get(Values.itemEnderBucket, 1).toString());

		GameRegistry.RECIPES.clear();
		// Values.minecraftDir now points at the server folder, so assertLoaded reads that folder's
		// new config.
		Loader.load(EnderTanks.class, Side.SERVER, Files.createTempDirectory("server").toFile());
		assertLoaded(new File(Values.minecraftDir));
		assertSame(EnderTanks.class, EnderTanks.INSTANCE.getClass());
		// The server side must not pick up the client proxy.
		assertFalse(EnderTanks.proxy.getClass().getName().endsWith("ProxyClient"));
	}

	@Test
	public void customItemStacksAndRecipes()
	{
		// The count argument sets the stack size: 5 gives 5.
		assertEquals(5, EnderTanks.getCustomItemStack("endertank", 5).field_77994_a);
		// An unknown name gives null.
		assertNull(EnderTanks.getCustomItemStack("nosuchstack"));

		ItemStack o = new ItemStack(Blocks.field_150343_Z), g = new ItemStack(Blocks.field_150359_w), p = new ItemStack(Items.field_151079_bi);
		// Grid slots run row by row, so this is the tank's shape.
		assertSame(Item.func_150898_a(Values.blockEnderTank), GameRegistry.findMatchingRecipe(new ItemStack[] { o, g, o, g, p, g, o, g, o }).func_77973_b());
		// The bucket's two-row shape matches in the left column, with every other slot empty.
		assertSame(Values.itemEnderBucket, GameRegistry.findMatchingRecipe(new ItemStack[] { p, null, null, new ItemStack(Items.field_151133_ar), null, null, null, null, null }).func_77973_b());
		// Glass in the centre instead of the pearl matches no recipe.
		assertNull(GameRegistry.findMatchingRecipe(new ItemStack[] { o, g, o, g, g, g, o, g, o }));
	}

	@Test
	public void onlyTheOldBucketNameIsRemapped() throws Exception
	{
		MissingMapping old = new MissingMapping(GameRegistry.Type.ITEM, "endertanks:ITEMENDERBUCKET");
		MissingMapping other = new MissingMapping(GameRegistry.Type.ITEM, "EnderTanks:itemEnderTank");
		// Only the old upper-case bucket name is remapped; the other name keeps a null target.
		Loader.fire(EnderTanks.INSTANCE, new FMLMissingMappingsEvent(old, other));
		assertSame(Values.itemEnderBucket, old.target);
		assertNull(other.target);
	}
}
