// Stand-in for the host.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * An item with a count, a damage and a tag. Unlike Minecraft, func_77955_b stores Count as a
 * short, not a byte, and loading keeps a negative Damage instead of raising it to zero.
 */
public class ItemStack
{
	public int field_77994_a;
	private final Item item;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) { this(item, 1, 0); }

	public ItemStack(Block block) { this(block, 1, 0); }

	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() { return item; }

	public int func_77952_i() { return damage; }

	public int func_77960_j() { return damage; }

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (tag != null) copy.tag = (NBTTagCompound) tag.copy();
		return copy;
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = func_77946_l();
		split.field_77994_a = Math.min(amount, field_77994_a);
		field_77994_a -= split.field_77994_a;
		return split;
	}

	public boolean func_77942_o() { return tag != null; }

	public NBTTagCompound func_77978_p() { return tag; }

	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", item.getRegistryName());
		nbt.func_74777_a("Count", (short) field_77994_a);
		nbt.func_74777_a("Damage", (short) damage);
		if (tag != null) nbt.func_74782_a("tag", tag.copy());
		return nbt;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		String[] id = nbt.func_74779_i("id").split(":", 2);
		Item item = GameRegistry.findItem(id[0], id.length > 1 ? id[1] : "");
		if (item == null) return null;
		ItemStack stack = new ItemStack(item, nbt.func_74765_d("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag");
		return stack;
	}
}
