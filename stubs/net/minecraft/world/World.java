// Stand-in for the host.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w = new WorldProvider();
	public final List<ItemStack> drops = new ArrayList<ItemStack>();
	private final SaveHandler saveHandler;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	private final Set<BlockPos> powered = new HashSet<BlockPos>();
	private final List<Object[]> scheduled = new ArrayList<Object[]>();
	private long time;

	public World(String folderName, boolean isRemote)
	{
		field_72995_K = isRemote;
		saveHandler = new SaveHandler(folderName);
	}

	public static class WorldProvider
	{
		/**
		 * Always 0 here; in the game each world's provider returns that world's own dimension id.
		 */
		public int func_177502_q() { return 0; }
	}

	public static class SaveHandler
	{
		private final String folderName;

		SaveHandler(String folderName) { this.folderName = folderName; }

		public String func_75760_g() { return folderName; }
	}

	public SaveHandler func_72860_G() { return saveHandler; }

	public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

	public IBlockState func_180495_p(BlockPos pos) { return blocks.containsKey(pos) ? blocks.get(pos) : Blocks.field_150350_a.func_176223_P(); }

	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	/** A new block gets its tile and onBlockAdded, the same block keeps its tile; flag 1 tells the neighbours. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		// Unlike the game, the replaced block's breakBlock is never called, flag 2 (send to
		// clients) is ignored, and true comes back even for an unchanged state.
		Block old = func_180495_p(pos).func_177230_c(), block = state.func_177230_c();
		blocks.put(pos, state);
		if (old != block)
		{
			tiles.remove(pos);
			if (block.hasTileEntity(state))
			{
				tiles.put(pos, block.createTileEntity(this, state));
				tiles.get(pos).setWorldObj(this, pos);
			}
			block.func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0) for (EnumFacing facing : EnumFacing.values()) notify(pos.func_177972_a(facing), block);
		return true;
	}

	private void notify(BlockPos pos, Block neighbor) { func_180495_p(pos).func_177230_c().func_176204_a(this, pos, func_180495_p(pos), neighbor); }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/**
	 * Does nothing here; the game marks the position so its block is sent to clients and drawn
	 * again.
	 */
	public void func_175689_h(BlockPos pos) { }

	/**
	 * Only positions passed to setPowered count here; the game checks the power its six neighbours
	 * give.
	 */
	public boolean func_175640_z(BlockPos pos) { return powered.contains(pos); }

	/** Power at the position changes, and its block is told as of a neighbour change. */
	public void setPowered(BlockPos pos, boolean on)
	{
		if (on) powered.add(pos);
		else powered.remove(pos);
		notify(pos, Blocks.field_150350_a);
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) { scheduled.add(new Object[] { pos, block, time + delay }); }

	/** One tick: the due updates run while their block is still there. */
	public void tick()
	{
		time++;
		for (Object[] entry : new ArrayList<Object[]>(scheduled)) if ((Long) entry[2] <= time && scheduled.remove(entry))
		{
			IBlockState state = func_180495_p((BlockPos) entry[0]);
			if (state.func_177230_c() == entry[1]) state.func_177230_c().func_180650_b(this, (BlockPos) entry[0], state, field_73012_v);
		}
	}

	/** The nearest block the segment hits, passing over air, and liquids unless asked for. */
	public MovingObjectPosition rayTrace(Vec3 start, Vec3 end, boolean liquids)
	{
		MovingObjectPosition best = null;
		for (BlockPos pos : blocks.keySet())
		{
			Block block = func_180495_p(pos).func_177230_c();
			MovingObjectPosition hit = (block == Blocks.field_150350_a || (block.material.isLiquid && !liquids)) ? null : block.func_180636_a(this, pos, start, end);
			if (hit != null && (best == null || hit.field_72307_f.func_72436_e(start) < best.field_72307_f.func_72436_e(start))) best = hit;
		}
		return best;
	}
}
