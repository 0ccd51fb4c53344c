/*
 * Registers inventory models for the tank block's item and for the bucket's two metadata variants.
 * It runs from the client proxy during pre-initialisation.
 */
package dallelin.endertanks.client.render;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

import dallelin.endertanks.EnderTanks;
import dallelin.endertanks.Values;

public class RenderRegistry
{
	/**
	 * A single private instance lets the static entry points call the instance methods.
	 */
	private static final RenderRegistry INSTANCE = new RenderRegistry();
	
	public static void renderingPreInit()
	{
		// Forge needs custom model locations set during pre-initialisation, before models are
		// loaded.
		INSTANCE.registerItemModels();
	}
	
	public static void renderingInit()
	{
	}

	private ModelResourceLocation resource(String location)
	{
		// Uses the "inventory" variant, so these models apply to held and inventory items.
		return new ModelResourceLocation(location, "inventory");
	}
	
	private void registerItemModels()
	{
		// Mod ids are lowercased, so this gives "endertanks:endertank" for the block's item at
		// metadata 0.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(Values.blockEnderTank), 0, resource(EnderTanks.MOD_ID.toLowerCase() + ":endertank"));
		ModelLoader.setCustomModelResourceLocation(Values.itemEnderBucket, 0, resource(EnderTanks.MOD_ID.toLowerCase() + ":enderbucket"));
		// Metadata 1 of the bucket gets a separate model from metadata 0.
		ModelLoader.setCustomModelResourceLocation(Values.itemEnderBucket, 1, resource(EnderTanks.MOD_ID.toLowerCase() + ":enderbucket_private"));
	}
}
