/*
 * A block that fronts a fluid tank shared by every block with the same owner ID and code: the tank
 * itself is read and written through TankHelper by those two keys, while TileEntityEnderTank holds
 * the keys, upgrades and trace state. Right-clicking handles fluid containers first, then
 * server-only steps: setting an owner, capacity and pump upgrades, dye rings, and finally sending
 * tank info. While the block is powered, its update tick pulls fluid from the block behind it,
 * pushes fluid into the block in front, and reschedules itself. Ray tracing tests the body and
 * three ring bands and leaves the tile's rayTracing and tracePart set, so the selection box
 * follows the ring that was hit.
 */
package dallelin.endertanks.common.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import dallelin.core.common.Function;
import dallelin.endertanks.Values;
import dallelin.endertanks.common.misc.StackHelper;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.misc.TankInfoHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class BlockEnderTank extends Block
{
	/**
	 * Only FACING is stored in metadata; PERSONAL and POWERED are filled in by func_176221_a from
	 * the tile and the world each time the state is read.
	 */
	private static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	private static final PropertyBool PERSONAL = PropertyBool.func_177716_a("personal");
	private static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

	/**
	 * size spans 1.5/16 to 14.5/16 on the two cross axes of a ring box; each ring row is a band
	 * 1/16 thick along the facing axis.
	 */
	private final float[] size = { 0.09375F, 0.90625F };
	private final float[][] ring = { { 0.59375F, 0.65625F }, { 0.46875F, 0.53125F }, { 0.34375F, 0.40625F } };

	public BlockEnderTank()
	{
		super(Material.field_151592_s);
		func_149647_a(Values.tabEnderTanks);
		func_149711_c(0.5F);
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] { FACING, PERSONAL, POWERED });
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta 0 to 5 map to facings by index, and anything higher falls back to index 0, so a
		// meta of 7 reads as DOWN.
		EnumFacing facing = EnumFacing.func_82600_a(meta > 5 ? 0 : meta);
		return func_176223_P().func_177226_a(FACING, facing);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Only the facing index is saved, matching func_176203_a.
		return getFacing(state).func_176745_a();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		TileEntityEnderTank tile = getTile(world, pos);

		if (tile != null)
		{
			state = state.func_177226_a(POWERED, tile.func_145831_w().func_175640_z(pos));
			// PERSONAL is true for any owner ID other than "all", compared without case.
			return state.func_177226_a(PERSONAL, !tile.getOwnerID().equalsIgnoreCase("all"));
		}

		return state;
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new TileEntityEnderTank();
	}

	/**
	 * Returns null when there is no tile at pos or it is another type; every caller checks for
	 * that.
	 */
	private TileEntityEnderTank getTile(IBlockAccess world, BlockPos pos)
	{
		TileEntity tile = world.func_175625_s(pos);
		return tile instanceof TileEntityEnderTank ? (TileEntityEnderTank) tile : null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean canCreatureSpawn(IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type)
	{
		return false;
	}

	@Override
	public void func_180654_a(IBlockAccess world, BlockPos pos)
	{
		bindTraceBox(world, pos, world.func_180495_p(pos));
	}

	@Override
	public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB aabb, List<AxisAlignedBB> list, Entity entity)
	{
		// Resets the bounds to the body box first, so collision never uses a ring box left behind
		// by a ray trace.
		setBounds(state);
		super.func_180638_a(world, pos, state, aabb, list, entity);
	}

	/**
	 * Insets the two cross axes by 2/16 and leaves the facing axis full length: for NORTH, x and y
	 * run 0.125 to 0.875 and z runs 0 to 1.
	 */
	private void setBounds(IBlockState state)
	{
		EnumFacing facing = getFacing(state);
		switch (facing)
		{
			case DOWN:
			case UP:
				func_149676_a(0.125F, 0.0F, 0.125F, 0.875F, 1.0F, 0.875F);
				break;
			case NORTH:
			case SOUTH:
				func_149676_a(0.125F, 0.125F, 0.0F, 0.875F, 0.875F, 1.0F);
				break;
			case WEST:
			case EAST:
				func_149676_a(0.0F, 0.125F, 0.125F, 1.0F, 0.875F, 0.875F);
				break;
			default:
				func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				break;
		}
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (player.func_70093_af()) { return false; } //If sneaking, do nothing

		TileEntityEnderTank tankTile = getTile(world, pos);
		if (tankTile == null) { return false; } //If no tile found, return false

		ItemStack currentItem = player.field_71071_by.func_70448_g();

		if (currentItem != null)
		{
			EnumFacing tankFacing = getFacing(state);
			if (FluidContainerRegistry.isFilledContainer(currentItem))
			{
				FluidStack containerLiquid = FluidContainerRegistry.getFluidForFilledItem(currentItem);
				// The opposite side of the facing is the fill side. The client only simulates, and
				// the server performs the real fill. A container is only emptied when all of it fits.
				int usedAmount = tankTile.fill(tankFacing.func_176734_d(), containerLiquid, false) < containerLiquid.amount ? 0 : tankTile.fill(tankFacing.func_176734_d(), containerLiquid, !world.field_72995_K);
				// consumeItem turns a single container into its container item, or null if there
				// is none, and shrinks a larger stack by one. Creative players keep the item.
				if (usedAmount != 0 && !player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, consumeItem(currentItem));
				return true;
			}
			else if (FluidContainerRegistry.isEmptyContainer(currentItem))
			{
				FluidStack tankLiquid = tankTile.getTankInfo().fluid;
				if (tankLiquid != null)
				{
					ItemStack filledItem = FluidContainerRegistry.fillFluidContainer(tankLiquid, currentItem);
					if (filledItem != null && !player.field_71075_bZ.field_75098_d)
					{
						// With more than one empty container, the filled one must fit in the
						// inventory or the click fails before anything changes; with one, the slot
						// is cleared and then overwritten by the filled item.
						if (currentItem.field_77994_a > 1)
						{
							if (!player.field_71071_by.func_70441_a(filledItem)) return false;
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, consumeItem(currentItem));
						}
						else
						{
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, consumeItem(currentItem));
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, filledItem);
						}
						// The drained amount is the amount the filled item holds. In creative mode
						// this block is skipped and handling falls through to the checks below.
						tankTile.drain(tankFacing, FluidContainerRegistry.getFluidForFilledItem(filledItem).amount, !world.field_72995_K);
						return true;
					}
				}
			}
			// Everything after this point runs on the server only.
			if (world.field_72995_K) return true;
			// An owner can only be set while the tank is public; one copy of the held item is
			// handed to setOwner.
			if (tankTile.isPublic()) for (ItemStack stack : Values.itemPersonal) if (Function.areItemStacksEqual(currentItem, stack))
			{
				tankTile.setOwner(player, currentItem.func_77946_l().func_77979_a(1));
				if (!player.field_71075_bZ.field_75098_d) currentItem.field_77994_a--;
				Function.syncTile(tankTile);
				return true;
			}
			if (!tankTile.canEdit(player)) return true; //Only for authorized users
			// Capacity is read from the shared store by owner and code, so upgrading one block
			// upgrades every block on the same tank.
			short capacity = TankHelper.getCapacityInBuckets(tankTile.getOwnerID(), tankTile.getCode());
			if (capacity < Values.tankSizeMax) // Only attempt to upgrade the tank, if it is not yet at maximum capacity
			{
				short newValue = 0;
				for (ItemStack stack : Values.itemCapacitySmall) if (Function.areItemStacksEqual(currentItem, stack)) { newValue = Values.smallCapacity; break; }
				// Small items are matched first. Large items are matched only if they would not
				// pass the max: with a capacity of 30, a largeCapacity of 4 and a tankSizeMax of
				// 32, 34 is too much and large items are ignored.
				if (newValue == 0 && capacity + Values.largeCapacity <= Values.tankSizeMax)
					for (ItemStack stack : Values.itemCapacityLarge) if (Function.areItemStacksEqual(currentItem, stack)) { newValue = Values.largeCapacity; break; }
				if (newValue > 0)
				{
					TankHelper.setCapacityInBuckets(tankTile.getOwnerID(), tankTile.getCode(), (short)(capacity + newValue));
					if (!player.field_71075_bZ.field_75098_d) currentItem.field_77994_a--;
					TankInfoHelper.sendCapacityInfo(player, tankTile);
					return true;
				}
			}
			if (tankTile.getPumpUpgradeCount() < Values.tankPumpMax) // Only attempt to upgrade the pump if not at maximum
			{
				for (ItemStack stack : Values.itemPump) if (Function.areItemStacksEqual(currentItem, stack))
				{
					tankTile.addPumpUpgrade(currentItem.func_77946_l().func_77979_a(1));
					if (!player.field_71075_bZ.field_75098_d) currentItem.field_77994_a--;
					TankInfoHelper.sendPumpInfo(player, tankTile);
					Function.syncTile(tankTile);
					return true;
				}
			}

			//Find which of the 16 colour ore names the held item matches
			boolean found = false;
			// If no dye name matches, index ends at 16 and found stays false; otherwise index is
			// the matching position in dyeNamesWB.
			byte index = 0;
			indexLoop: while (index < 16)
			{
				List<ItemStack> results = Function.getOres(Function.dyeNamesWB[index]);
				for (ItemStack check : results)
				{
					if (OreDictionary.itemMatches(currentItem, check, true))
					{
						found = true;
						break indexLoop;
					}
				}
				index++;
			}

			// The dye is used up only when doColorRing reports that it applied the colour.
			if (found) if (tankTile.doColorRing(EnumDyeColor.func_176764_b(index), player))
			{
				if (!player.field_71075_bZ.field_75098_d) currentItem.field_77994_a--;
				return true;
			}
		}

		// An empty hand or a non-block item on the server shows tank info. A held block returns
		// false so it can still be placed against the tank.
		if (!world.field_72995_K && (currentItem == null || !(currentItem.func_77973_b() instanceof ItemBlock)))
		{
			TankInfoHelper.sendTankInfo(player, tankTile);
			return true;
		}

		return false;
	}

	/**
	 * For a stack of one, this returns the item's container item or null, clearing the slot. A
	 * larger stack is split by one in place and the same instance is returned.
	 */
	private ItemStack consumeItem(ItemStack stack)
	{
		if (stack.field_77994_a == 1) return stack.func_77973_b().hasContainerItem(stack) ? stack.func_77973_b().getContainerItem(stack) : null;
		stack.func_77979_a(1);
		return stack;
	}

	@Override
	public float func_180647_a(EntityPlayer player, World world, BlockPos pos)
	{
		TileEntityEnderTank tile = getTile(world, pos);
		// Players who cannot edit get -1, which makes the block unbreakable for them;
		// removedByPlayer checks for that value.
		return (tile != null && tile.canEdit(player)) ? super.func_180647_a(player, world, pos) : -1.0F;
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		// Placement and neighbour changes run the tick at once. It reschedules itself only while
		// powered, so losing power ends the loop.
		func_180650_b(world, pos, state, world.field_73012_v);
	}

	@Override
	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighbor)
	{
		func_180650_b(world, pos, state, world.field_73012_v);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random)
	{
		if (!world.field_72995_K && world.func_175640_z(pos))
		{
			TileEntityEnderTank tankTile = getTile(world, pos);
			if (tankTile != null)
			{
				//BACKWARDS PUMP AREA
				EnumFacing tankFacing = getFacing(state);

				// The fluid lives in the shared store keyed by owner and code, not in the tile.
				FluidTank thisTank = TankHelper.getTank(tankTile.getOwnerID(), tankTile.getCode());
				FluidStack thisLiquid = thisTank.getFluid();
				TileEntity otherTile = world.func_175625_s(pos.func_177972_a(tankFacing.func_176734_d()));
				int pumpCapacity = tankTile.getPumpCapacity();
				int moveAmount = pumpCapacity;

				if (canTransferTo(tankTile, otherTile))
				{
					// Limits the pull to the free space: with a capacity of 16000, 15500 stored
					// and a pump capacity of 1000, moveAmount becomes 500.
					if (thisLiquid != null && thisTank.getCapacity()-thisLiquid.amount < moveAmount) moveAmount = thisTank.getCapacity()-thisLiquid.amount;
					FluidStack getLiquid = ((IFluidHandler)otherTile).drain(tankFacing, moveAmount, false);
					// Accepts the drain only into an empty tank or one holding the same fluid. It
					// simulates first, then drains for real.
					if (getLiquid != null && (thisLiquid == null || getLiquid.isFluidEqual(thisLiquid) || thisLiquid.amount < 1))
					{
						getLiquid = ((IFluidHandler)otherTile).drain(tankFacing, moveAmount, true);
						if (thisLiquid == null || thisLiquid.amount == 0) thisLiquid = getLiquid;
						else thisLiquid.amount += getLiquid.amount;

						TankHelper.updateTank(tankTile.getOwnerID(), tankTile.getCode(), thisLiquid);
					}
				}

				//FORWARDS PUMP AREA
				moveAmount = pumpCapacity;
				// Reads the tank again because the backward pull may have just changed it.
				thisTank = TankHelper.getTank(tankTile.getOwnerID(), tankTile.getCode());
				thisLiquid = thisTank.getFluid();
				otherTile = world.func_175625_s(pos.func_177972_a(tankFacing));

				if (thisLiquid != null && canTransferTo(tankTile, otherTile))
				{
					// Pushes the smaller of the stored amount and the pump capacity, simulates the
					// fill, then fills for real and subtracts the simulated amount.
					if (thisLiquid.amount < pumpCapacity) moveAmount = thisLiquid.amount;

					FluidStack placeLiquid = new FluidStack(thisLiquid.getFluid(), moveAmount, thisLiquid.tag);
					int usedAmount = ((IFluidHandler)otherTile).fill(tankFacing.func_176734_d(), placeLiquid, false);
					if (usedAmount > 0)
					{
						((IFluidHandler)otherTile).fill(tankFacing.func_176734_d(), placeLiquid, true);
						thisLiquid.amount -= usedAmount;
						TankHelper.updateTank(tankTile.getOwnerID(), tankTile.getCode(), thisLiquid);
					}
				}
			}
			world.func_175684_a(pos, this, 20); //Once a second
		}
	}

	/**
	 * An ender tank with the same code and owner shares this tank, so it is refused to keep the
	 * pump from moving fluid into itself. Any other neighbour must be an IFluidHandler.
	 */
	private boolean canTransferTo(TileEntityEnderTank tank, TileEntity tile)
	{
		if (tank == null || tile == null) return false;
		if (tile instanceof TileEntityEnderTank)
		{
			TileEntityEnderTank other = (TileEntityEnderTank)tile;
			return(!tank.getCode().equals(other.getCode()) || !tank.getOwnerID().equals(other.getOwnerID()));
		}
		return tile instanceof IFluidHandler;
	}

	@Override
	public boolean removedByPlayer(World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		if (func_180647_a(player, world, pos) == -1.0F) return false;
		// When harvesting, the block is left in place so func_180657_a can collect drops while the
		// tile still exists; that method removes the block afterwards.
		return willHarvest || super.removedByPlayer(world, pos, player, false);
	}

	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tile)
	{
		super.func_180657_a(world, player, pos, state, tile);
		super.removedByPlayer(world, pos, player, true);
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> ret = new ArrayList<ItemStack>();
		TileEntityEnderTank tile = getTile(world, pos);
		if (tile != null)
		{
			// The dropped tank carries its code through StackHelper.create, together with every
			// installed upgrade; without a tile a plain item drops.
			ret.add(StackHelper.create(Item.func_150898_a(this), tile.getCode(), null));
			ret.addAll(tile.getAllUpgrades());
		}
		else
			ret.add(new ItemStack(this));

		return ret;
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos)
	{
		TileEntityEnderTank tile = getTile(world, pos);
		return (tile != null) ? StackHelper.create(Item.func_150898_a(this), tile.getCode(), null) : new ItemStack(this);
	}

	public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis)
	{
		EnumFacing facing = getFacing(world.func_180495_p(pos));

		// Rotating around the tank's own axis changes nothing and is refused.
		if (axis.func_176740_k() == facing.func_176740_k()) return false;

		EnumFacing newFacing = facing.func_176732_a(axis.func_176740_k());

		if (facing != newFacing)
		{
			Function.setBlock(world, pos, world.func_180495_p(pos).func_177226_a(FACING, newFacing), true);
			return true;
		}
		return false;
	}

	/**
	 * tracePart 1 to 3 picks a ring band. UP, SOUTH and EAST use 2 - index so the band order is
	 * mirrored along the axis: part 1 on DOWN spans y 0.59375 to 0.65625, while on UP it spans y
	 * 0.34375 to 0.40625. When not tracing, or with part 0, the body box is used.
	 */
	private void bindTraceBox(IBlockAccess world, BlockPos pos, IBlockState state)
	{
		TileEntityEnderTank tile = getTile(world, pos);
		if (tile == null || !tile.rayTracing || tile.tracePart < 1 || tile.tracePart > 4) { setBounds(state); return; }

		int index = tile.tracePart - 1;
		EnumFacing facing = getFacing(state);
		switch (facing)
		{
			case DOWN:
				func_149676_a(size[0], ring[index][0], size[0], size[1], ring[index][1], size[1]);
				break;
			case UP:
				func_149676_a(size[0], ring[2 - index][0], size[0], size[1], ring[2 - index][1], size[1]);
				break;
			case NORTH:
				func_149676_a(size[0], size[0], ring[index][0], size[1], size[1], ring[index][1]);
				break;
			case SOUTH:
				func_149676_a(size[0], size[0], ring[2 - index][0], size[1], size[1], ring[2 - index][1]);
				break;
			case WEST:
				func_149676_a(ring[index][0], size[0], size[0], ring[index][1], size[1], size[1]);
				break;
			case EAST:
				func_149676_a(ring[2 - index][0], size[0], size[0], ring[2 - index][1], size[1], size[1]);
				break;
			default:
				setBounds(state);
				break;
		}
	}

	@Override
	public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 startVec, Vec3 endVec)
	{
		IBlockState state = world.func_180495_p(pos);
		setBounds(state);
		// A trace against the body box, returned when no ring is hit.
		MovingObjectPosition original = super.func_180636_a(world, pos, startVec, endVec);

		TileEntityEnderTank tile = getTile(world, pos);
		if (tile == null) return original;

		MovingObjectPosition areaHit = null;
		// rayTracing makes bindTraceBox honour tracePart during the band loop below.
		tile.rayTracing = true;

		double hitDist = 100.0d;
		// Band 0 is the body and bands 1 to 3 are rings. The hit nearest the start vector wins,
		// and hits measuring 100 or more by func_72436_e are ignored.
		for (byte codeBand = 0; codeBand < 4; codeBand++)
		{
			tile.tracePart = codeBand;
			bindTraceBox(world, pos, state);
			MovingObjectPosition ringHit = super.func_180636_a(world, pos, startVec, endVec);
			if (ringHit != null)
			{
				ringHit.subHit = codeBand;
				double ringDist = ringHit.field_72307_f.func_72436_e(startVec);
				if (ringDist < hitDist)
				{
					hitDist = ringDist;
					areaHit = ringHit;
				}
			}
		}

		// When a ring wins, rayTracing stays on and the bounds stay on that ring, so func_180654_a
		// later draws the ring's selection box.
		if (areaHit != null && areaHit.subHit > 0)
		{
			tile.tracePart = areaHit.subHit;
			bindTraceBox(world, pos, state);
			return areaHit;
		}
		tile.rayTracing = false;

		return original;
	}

	@SideOnly(Side.CLIENT)
	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.CUTOUT;
	}

	@SideOnly(Side.CLIENT)
	public int func_180662_a(IBlockAccess world, BlockPos pos, int tintIndex)
	{
		// Tint indices 1 to 3 read code characters 0 to 2 as hex digits to pick a colour. For a
		// code "A3F", tint 2 reads '3' and returns colorValues[3]. Other indices get 16777215,
		// which leaves the texture untinted.
		if (tintIndex > 0 && tintIndex < 4)
		{
			TileEntityEnderTank tile = getTile(world, pos);
			if (tile != null)
			{
				int value = MathHelper.func_76125_a(Integer.parseInt("" + tile.getCode().charAt(tintIndex - 1), 16), 0, 16);
				return Values.colorValues[value];
			}
		}
		return 16777215;
	}

	/**
	 * Any failure to read FACING from the state is logged and treated as DOWN.
	 */
	public static EnumFacing getFacing(IBlockState state)
	{
		EnumFacing facing;
		try
		{
			facing = (EnumFacing) state.func_177229_b(FACING);
		}
		catch (Exception e)
		{
			facing = EnumFacing.DOWN;
			Values.logEnderTanks.error("PropertyEnum 'BlockEnderTank.FACING' not found in provided BlockState, returning 'DOWN'. Provided BlockState: " + state);
		}
		return facing;
	}
}
