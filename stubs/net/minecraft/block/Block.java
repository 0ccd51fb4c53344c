// Stand-in for the host.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Block behaviour reduced to fixed bounds and a hardness. Unlike Minecraft, func_149647_a ignores
 * the tab, and func_180636_a skips func_180654_a before tracing. func_180647_a ignores the
 * player's tool and harvest check. func_180657_a appends getDrops to world.drops instead of
 * spawning item entities. getDrops always gives one of the block's own item, and getPickBlock
 * always gives damage 0.
 */
public class Block
{
	public final Material material;
	private final IBlockState defaultState;
	private float hardness;
	private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public Block(Material material)
	{
		this.material = material;
		defaultState = func_180661_e().func_177621_b();
	}

	public Block func_149647_a(CreativeTabs tab) { return this; }

	public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }

	public boolean func_149662_c() { return true; }

	public boolean func_149686_d() { return true; }

	public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
	}

	protected BlockState func_180661_e() { return new BlockState(this); }

	public final IBlockState func_176223_P() { return defaultState; }

	public IBlockState func_176203_a(int meta) { return defaultState; }

	public int func_176201_c(IBlockState state) { return 0; }

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public boolean hasTileEntity(IBlockState state) { return false; }

	public TileEntity createTileEntity(World world, IBlockState state) { return null; }

	public boolean canCreatureSpawn(IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) { return true; }

	public void func_180654_a(IBlockAccess world, BlockPos pos) { }

	private AxisAlignedBB bounds(BlockPos pos)
	{
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		return new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB mask, List<AxisAlignedBB> list, Entity entity)
	{
		if (mask.intersectsWith(bounds(pos))) list.add(bounds(pos));
	}

	public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end)
	{
		MovingObjectPosition hit = bounds(pos).calculateIntercept(start, end);
		return hit == null ? null : new MovingObjectPosition(hit.field_72307_f, hit.field_178784_b, pos);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

	public float func_180647_a(EntityPlayer player, World world, BlockPos pos) { return hardness < 0 ? 0 : 1 / hardness / 30; }

	public void func_176213_c(World world, BlockPos pos, IBlockState state) { }

	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighbor) { }

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) { }

	public boolean removedByPlayer(World world, BlockPos pos, EntityPlayer player, boolean willHarvest) { return world.func_175698_g(pos); }

	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tile) { world.drops.addAll(getDrops(world, pos, state, 0)); }

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)));
		return drops;
	}

	public int func_180651_a(IBlockState state) { return 0; }

	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos) { return new ItemStack(Item.func_150898_a(this)); }
}
