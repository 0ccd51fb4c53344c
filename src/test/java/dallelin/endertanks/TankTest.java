/*
 * Exercises the tank through a player-level harness. Each test places tanks, sets codes,
 * right-clicks with stacks through use, and checks channel state through TankHelper. Tanks with
 * the same owner and code share one FluidTank, so the tile alone is not enough. The water and lava
 * helpers write channel contents directly, so a test can set up fluid without clicking. The tests
 * cover fluid transfer, upgrades, ownership, dyes, pumping, block hooks, saving, range limits,
 * placement and the ender bucket.
 */
package dallelin.endertanks;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import dallelin.endertanks.common.block.BlockEnderTank;
import dallelin.endertanks.common.misc.StackHelper;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

/**
 * The mod loaded on the client side; each test gets a new world without channels, and two
 * players who use the tank, its item and the bucket.
 */
public class TankTest
{
	/**
	 * Static because the mod loads once per class, and saves are written under this folder.
	 */
	private static File gameDir;
	private World world;
	private final BlockPos ground = new BlockPos(0, 64, 0), above = new BlockPos(0, 65, 0);
	private EntityPlayer alice, bob;

	@BeforeClass
	public static void loadMod() throws Exception
	{
		gameDir = Files.createTempDirectory("endertanks").toFile();
		Loader.load(EnderTanks.class, Side.CLIENT, gameDir);
	}

	@Before
	public void newWorld()
	{
		// nanoTime keeps world names unique, so save folders from different tests never collide.
		world = new World("world" + System.nanoTime(), false);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		alice = new EntityPlayer(world, "Alice");
		bob = new EntityPlayer(world, "Bob");
	}

	/** A tank at (0, y, 0) facing the index given. */
	private BlockPos tank(int y, int facing, String code)
	{
		BlockPos pos = new BlockPos(0, y, 0);
		// The facing index picks the block state; setCode then changes only the tile.
		world.func_175656_a(pos, Values.blockEnderTank.func_176203_a(facing));
		tile(pos).setCode(code);
		return pos;
	}

	private TileEntityEnderTank tile(BlockPos pos) { return (TileEntityEnderTank) world.func_175625_s(pos); }

	/** The player holds the stack and right-clicks the top of the block; gives what it then holds. */
	private static ItemStack use(EntityPlayer player, ItemStack stack, BlockPos pos)
	{
		// The stack goes into slot 0, and the return is whatever the player holds after the click.
		player.field_71071_by.func_70299_a(0, stack);
		player.rightClick(pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return player.field_71071_by.func_70448_g();
	}

	private static int amount(String owner, String code)
	{
		FluidStack fluid = TankHelper.getTank(owner, code).getFluid();
		// An empty channel has null fluid, which counts as 0.
		return fluid == null ? 0 : fluid.amount;
	}

	private static void water(String owner, String code, int amount) { TankHelper.updateTank(owner, code, new FluidStack(FluidRegistry.WATER, amount)); }

	/**
	 * Always public channel 2B4, the one useBucket links to.
	 */
	private static void lava(int amount) { TankHelper.updateTank("all", "2B4", new FluidStack(FluidRegistry.LAVA, amount)); }

	@Test
	public void waterBucketFillsEveryTankOnTheChannel()
	{
		// a and b share code 111 and c is on 222; different heights keep the blocks apart.
		BlockPos a = tank(64, 0, "111"), b = tank(70, 0, "111"), c = tank(76, 0, "222");
		// A full bucket on a public tank gives back an empty bucket, and the 1000 mB shows up on b
		// through the shared channel.
		assertSame(Items.field_151133_ar, use(alice, new ItemStack(Items.field_151131_as), a).func_77973_b());
		assertEquals(1000, tile(b).getTankInfo().fluid.amount);
		assertNull(tile(c).getTankInfo().fluid);
		// Only 500 mB of room is left, so a 1000 mB bucket does not fit; it stays full and nothing
		// moves.
		water("all", "222", TankHelper.getCapacity("all", "222") - 500);
		assertSame(Items.field_151131_as, use(alice, new ItemStack(Items.field_151131_as), c).func_77973_b());
		assertEquals(500, TankHelper.getCapacity("all", "222") - amount("all", "222"));

		// In creative mode the bucket stays full but still pours, bringing 111 to 2000.
		alice.field_71075_bZ.field_75098_d = true;
		assertSame(Items.field_151131_as, use(alice, new ItemStack(Items.field_151131_as), a).func_77973_b());
		assertEquals(2000, amount("all", "111"));
	}

	@Test
	public void emptyBucketTakesABucketBackWhenItFits()
	{
		BlockPos pos = tank(64, 0, "000");
		// From 3000 mB, the first empty bucket takes 1000.
		water("all", "000", 3000);
		assertSame(Items.field_151131_as, use(alice, new ItemStack(Items.field_151133_ar), pos).func_77973_b());
		// With two empty buckets, one is filled and moved to slot 1 while one stays in hand. After
		// two takes the channel is at 1000.
		assertEquals(1, use(alice, new ItemStack(Items.field_151133_ar, 2, 0), pos).field_77994_a);
		assertSame(Items.field_151131_as, alice.field_71071_by.field_70462_a[1].func_77973_b());
		assertEquals(1000, amount("all", "000"));

		// With every other slot full, the filled bucket has nowhere to go, so the click does
		// nothing and nothing is drained.
		for (int slot = 2; slot < alice.field_71071_by.field_70462_a.length; slot++) alice.field_71071_by.field_70462_a[slot] = new ItemStack(Items.field_151045_i);
		assertEquals(2, use(alice, new ItemStack(Items.field_151133_ar, 2, 0), pos).field_77994_a);
		assertEquals(1000, amount("all", "000"));
	}

	@Test
	public void diamondMakesTheTankPersonal()
	{
		BlockPos pos = tank(64, 0, "5A5");
		water("all", "5A5", 1000);
		// One of the two diamonds is used. The tank becomes Alice's, and its view moves to her
		// empty channel 5A5.
		assertEquals(1, use(alice, new ItemStack(Items.field_151045_i, 2, 0), pos).field_77994_a);
		assertEquals(alice.func_110124_au().toString(), tile(pos).getOwnerID());
		assertNull(tile(pos).getTankInfo().fluid);

		// Bob may not edit Alice's tank, so his piston adds no upgrade and he cannot break it.
		use(bob, new ItemStack(Blocks.field_150331_J), pos);
		assertEquals(0, tile(pos).getPumpUpgradeCount());
		assertFalse(bob.breakBlock(pos));
		assertTrue(alice.breakBlock(pos));
		// Breaking drops the tank stack with its code first, then the diamond as the personal
		// item.
		assertEquals("5A5", StackHelper.getCode(world.drops.get(0)));
		assertSame(Items.field_151045_i, world.drops.get(1).func_77973_b());
	}

	@Test
	public void upgradesRaiseCapacityAndPumpUpToTheirMaximum()
	{
		BlockPos pos = tank(64, 0, "777");
		// From the base 32 buckets, the two four-item stacks add 8 and 16, for 56 in all, and the
		// chat reports it.
		use(alice, new ItemStack(Items.field_151079_bi, 4, 0), pos);
		use(alice, new ItemStack(Items.field_151061_bv, 4, 0), pos);
		assertEquals(32 + 8 + 16, TankHelper.getCapacityInBuckets("all", "777"));
		assertTrue(alice.chat.contains("Empty of 56 buckets"));

		// Near the 256 limit, items are used only when they fit. The first stack stays at 4, one
		// later click uses a single item, and capacity stops at 256.
		TankHelper.setCapacityInBuckets("all", "777", (short) 250);
		assertEquals(4, use(alice, new ItemStack(Items.field_151061_bv, 4, 0), pos).field_77994_a);
		use(alice, new ItemStack(Items.field_151079_bi, 4, 0), pos);
		assertEquals(4 - 1, use(alice, alice.field_71071_by.func_70448_g(), pos).field_77994_a);
		assertEquals(256, TankHelper.getCapacityInBuckets("all", "777"));

		// The base rate is 250 mB/s. Five pistons give only four upgrades because of
		// Values.tankPumpMax, so the rate is 4 x 1000.
		assertEquals(250, tile(pos).getPumpCapacity());
		for (int click = 0; click < 5; click++) use(alice, new ItemStack(Blocks.field_150331_J), pos);
		assertEquals(4000, tile(pos).getPumpCapacity());
		assertTrue(alice.chat.contains("Pump: 4000 mB/s, upgrades 4 of 4"));
	}

	@Test
	public void dyeColoursTheRingLookedAt()
	{
		BlockPos pos = tank(64, 0, "000");
		// The eyes sit in front of the tank at middle-ring height, so the dye changes only the
		// middle character.
		alice.eyes = new Vec3(0.5, 64.5, -1);
		assertEquals(1, use(alice, new ItemStack(Items.field_151100_aR, 2, 1), pos).field_77994_a);
		assertEquals("0E0", tile(pos).getCode());

		// At this height the ray meets no ring, so the dye is kept and the code is unchanged.
		alice.eyes = new Vec3(0.5, 64.2, -1);
		assertEquals(2, use(alice, new ItemStack(Items.field_151100_aR, 2, 1), pos).field_77994_a);
		assertEquals("0E0", tile(pos).getCode());
	}

	@Test
	public void emptyHandReportsAndBlockItemsArePlaced()
	{
		BlockPos pos = tank(64, 0, "ABC");
		water("all", "ABC", 1500);
		// An empty hand gives two chat lines: code and owner, then contents and capacity.
		use(alice, null, pos);
		assertEquals("[Code: ABC, Owner: public, water 1500 mB of 32 buckets]", alice.chat.toString());

		// Other blocks held against the tank are still placed on top of it as usual.
		use(alice, new ItemStack(Blocks.field_150343_Z), pos);
		assertSame(Blocks.field_150343_Z, world.func_180495_p(above).func_177230_c());
	}

	@Test
	public void poweredTankPumpsFromBehindToTheFront()
	{
		// The middle tank sits between channel 111 below and 222 above. When powered, it moves 500
		// mB from 111 to 222 in 20 ticks.
		tank(64, 0, "111");
		BlockPos pump = tank(65, 1, "000");
		tank(66, 0, "222");
		water("all", "111", 2000);
		world.setPowered(pump, true);
		for (int tick = 0; tick < 20; tick++) world.tick();
		assertEquals(1500, amount("all", "111"));
		assertEquals(500, amount("all", "222"));

		// Once unpowered, nothing more moves over 60 ticks.
		world.setPowered(pump, false);
		for (int tick = 0; tick < 60; tick++) world.tick();
		assertEquals(500, amount("all", "222"));
	}

	@Test
	public void blockHooksFollowTheTile()
	{
		BlockPos pos = tank(64, 0, "A5F");
		BlockEnderTank block = (BlockEnderTank) Values.blockEnderTank;
		// A ray through the tank at y 64.375 hits ring 3.
		assertEquals(3, block.func_180636_a(world, pos, new Vec3(0.5, 64.375, -1), new Vec3(0.5, 64.375, 2)).subHit);
		// The tint for ring 1 reads code character A as colour 10, and ring 3 reads F as 15.
		assertEquals(Values.colorValues[10], block.func_180662_a(world, pos, 1));
		assertEquals(Values.colorValues[15], block.func_180662_a(world, pos, 3));
		// Pick-block gives a stack that carries the tile's code.
		assertEquals("A5F", StackHelper.getCode(block.getPickBlock(null, world, pos)));

		tile(pos).addPumpUpgrade(new ItemStack(Blocks.field_150331_J));
		// Rotating about NORTH turns the tank to face WEST and keeps the tile with its upgrade.
		assertTrue(block.rotateBlock(world, pos, EnumFacing.NORTH));
		assertEquals(EnumFacing.WEST, BlockEnderTank.getFacing(world.func_180495_p(pos)));
		assertEquals(1, tile(pos).getPumpUpgradeCount());
	}

	@Test
	public void channelsAreSavedPerOwnerAndLoadedBack() throws Exception
	{
		// Two owners with code 123 are separate channels, and only the public one gets a custom
		// capacity.
		water("all", "123", 4000);
		water("some-owner", "123", 2000);
		TankHelper.setCapacityInBuckets("all", "123", (short) 64);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
		// Channels are saved per owner under the world's endertanks folder; the public owner's
		// file is checked here.
		File folder = new File(gameDir, "saves/" + world.func_72860_G().func_75760_g() + "/endertanks");
		assertTrue(new File(folder, "[-Public-].dat").isFile());

		// This hand-made file uses another layout: the tag name is the code, holding Name and
		// Amount. It loads as owner legacy, which comes from the file name.
		NBTTagCompound old = new NBTTagCompound(), tank = new NBTTagCompound();
		tank.func_74778_a("Name", "lava");
		tank.func_74768_a("Amount", 3000);
		old.func_74782_a("FFF", tank);
		FileOutputStream out = new FileOutputStream(new File(folder, "legacy.dat"));
		CompressedStreamTools.func_74799_a(old, out);
		out.close();

		// The 1 mB write is replaced by the load, which shows the values come from disk.
		water("all", "123", 1);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		assertEquals(4000, amount("all", "123"));
		assertEquals(64, TankHelper.getCapacityInBuckets("all", "123"));
		assertEquals(2000, amount("some-owner", "123"));
		assertEquals(3000, amount("legacy", "FFF"));

		// The mod's log is captured so the test can see that a failed save names the owner.
		StringWriter log = new StringWriter();
		WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
		appender.start();
		((Logger) Values.logEnderTanks).addAppender(appender);
		new File(folder, "legacy.dat").delete();
		// Putting a folder where the file was makes the write fail. The save still returns and
		// logs the owner.
		new File(folder, "legacy.dat").mkdir();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
		assertTrue(log.toString().contains("legacy"));
	}

	@Test
	public void codesAndCapacitiesAreKeptInRange()
	{
		// Codes are padded at the front to three digits and upper-cased, so f becomes 00F.
		assertEquals("00F", StackHelper.getCode(StackHelper.create(Items.field_151045_i, "f", null)));
		// Longer codes keep their first three characters.
		assertEquals("123", StackHelper.getCode(StackHelper.create(Items.field_151045_i, "12345", null)));
		// A character that is not hex becomes 0, so 1g2 gives 102.
		assertEquals("102", StackHelper.getCode(StackHelper.create(Items.field_151045_i, "1g2", null)));

		// Capacity is clamped to the configured range. 1000 buckets becomes 256, and 1 becomes 32
		// buckets, which is 32000 mB.
		TankHelper.setCapacityInBuckets("all", "999", (short) 1000);
		assertEquals(256, TankHelper.getCapacityInBuckets("all", "999"));
		TankHelper.setCapacityInBuckets("all", "999", (short) 1);
		assertEquals(32000, TankHelper.getCapacity("all", "999"));
	}

	@Test
	public void placedTankFacesTheClickedSideAndTakesTheItemsCode()
	{
		world.func_175656_a(ground, Blocks.field_150343_Z.func_176223_P());
		// Placing uses up the single stack, so the hand is empty. The tank faces UP and stores 1a3
		// as 1A3.
		assertNull(use(alice, StackHelper.create(Item.func_150898_a(Values.blockEnderTank), "1a3", null), ground));
		assertEquals(EnumFacing.UP, BlockEnderTank.getFacing(world.func_180495_p(above)));
		assertEquals("1A3", tile(above).getCode());

		alice.field_71071_by.func_70299_a(0, new ItemStack(Values.blockEnderTank));
		// Clicking the ground's north face places the tank at z -1, facing NORTH.
		alice.rightClick(ground, EnumFacing.NORTH, 0.5F, 0.5F, 0F);
		assertEquals(EnumFacing.NORTH, BlockEnderTank.getFacing(world.func_180495_p(new BlockPos(0, 64, -1))));
	}

	/** Alice right-clicks with a bucket linked to 2B4, looking down on the ground. */
	private void useBucket()
	{
		// Three blocks above the ground, looking straight down.
		alice.eyes = new Vec3(0.5, 67, 0.5);
		alice.look = new Vec3(0, -1, 0);
		alice.field_71071_by.func_70299_a(0, StackHelper.create(Values.itemEnderBucket, "2B4", "all"));
		alice.rightClick();
	}

	@Test
	public void bucketLinksToTheTanksChannel()
	{
		BlockPos pos = tank(64, 0, "2B4");
		// Linking copies the tank's code and public owner onto the bucket. No chat shows the
		// tank's own click never ran.
		ItemStack linked = use(alice, new ItemStack(Values.itemEnderBucket), pos);
		assertEquals("2B4", StackHelper.getCode(linked));
		assertEquals("all", StackHelper.getOwnerID(linked));
		assertTrue(alice.chat.isEmpty());

		// Once the diamond makes the tank Alice's, her bucket becomes damage 1 with her id and
		// name. Bob cannot link, so his bucket keeps 000.
		use(alice, new ItemStack(Items.field_151045_i), pos);
		linked = use(alice, new ItemStack(Values.itemEnderBucket), pos);
		assertEquals(1, linked.func_77952_i());
		assertEquals(alice.func_110124_au().toString(), StackHelper.getOwnerID(linked));
		assertEquals("Alice", StackHelper.getOwnerName(linked));
		assertEquals("000", StackHelper.getCode(use(bob, new ItemStack(Values.itemEnderBucket), pos)));
	}

	@Test
	public void waterSourceGoesIntoTheChannel()
	{
		BlockPos pos = tank(80, 0, "2B4");
		// A water source on the ground goes in whole, and the block is removed.
		world.func_175656_a(ground, Blocks.field_150355_j.func_176223_P());
		useBucket();
		assertEquals(1000, tile(pos).getTankInfo().fluid.amount);
		assertTrue(world.func_175623_d(ground));

		world.func_175656_a(ground, Blocks.field_150355_j.func_176223_P());
		// With the channel at its 32000 mB capacity, the water stays in place.
		water("all", "2B4", 32000);
		useBucket();
		assertFalse(world.func_175623_d(ground));
	}

	@Test
	public void channelFluidIsPlacedOnTheFaceLookedAt()
	{
		world.func_175656_a(ground, Blocks.field_150343_Z.func_176223_P());
		// With 2000 mB of lava, one bucket is placed above the obsidian and 1000 remains.
		lava(2000);
		useBucket();
		assertSame(Blocks.field_150353_l, world.func_180495_p(above).func_177230_c());
		assertEquals(1000, amount("all", "2B4"));

		world.func_175698_g(above);
		// 999 mB is less than a bucket, so nothing is placed.
		lava(999);
		useBucket();
		assertTrue(world.func_175623_d(above));
	}

	@Test
	public void tooltipShowsCodeAndOwner()
	{
		List<String> tooltip = new ArrayList<String>();
		// The lower-case code is shown upper-cased, and Alice's UUID is shown as her name.
		Values.itemEnderBucket.func_77624_a(StackHelper.create(Values.itemEnderBucket, "2b4", alice.func_110124_au().toString()), alice, tooltip, false);
		assertEquals("[Code: 2B4, Owner: Alice]", tooltip.toString());
	}
}
