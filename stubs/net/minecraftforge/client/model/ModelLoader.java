// Stand-in for the host.
package net.minecraftforge.client.model;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
	public static final Table<Item, Integer, ModelResourceLocation> MODELS = HashBasedTable.create();

	public static void setCustomModelResourceLocation(Item item, int damage, ModelResourceLocation model) { MODELS.put(item, damage, model); }
}
