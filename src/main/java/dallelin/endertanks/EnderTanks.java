/*
 * Acts as the Forge mod entry point and fills the shared static fields in Values.
 * Pre-initialisation stores the logger, creative tab and game directory, sets up config through
 * the sided proxy, runs registration and registers item models. Initialisation goes on only if
 * both the tank block and the bucket item were registered. It then sets up rendering, event
 * handlers, upgrade items, recipes and mod integration. A missing-mappings handler remaps the old
 * bucket item name onto the current bucket item.
 */
package dallelin.endertanks;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import dallelin.core.common.MyCreativeTab;
import dallelin.endertanks.common.misc.ConfigHandler;
import dallelin.endertanks.common.misc.ProxyCommon;
import dallelin.endertanks.modintegration.ModIntegration;

@Mod(modid = EnderTanks.MOD_ID, name = "EnderTanks", version = Values.version, dependencies = "required-after:DalleLinCore@[v3.1.1,)", guiFactory = "dallelin.endertanks.client.misc.ConfigGUIHandler", updateJSON = Values.updateURL, acceptedMinecraftVersions = "[1.8.9]")
public class EnderTanks
{
	@SidedProxy(clientSide = "dallelin.endertanks.client.misc.ProxyClient", serverSide = "dallelin.endertanks.common.misc.ProxyCommon")
	public static ProxyCommon proxy;
	
	@Mod.Instance(EnderTanks.MOD_ID)
	public static EnderTanks INSTANCE;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		Values.logEnderTanks = event.getModLog();
		Values.tabEnderTanks = new MyCreativeTab("EnderTanks");
		// Takes the parent of the config directory, so ".../.minecraft/config" gives
		// ".../.minecraft".
		Values.minecraftDir = event.getModConfigurationDirectory().getParentFile().getAbsolutePath();
		proxy.setupConfig(event.getSuggestedConfigurationFile());
		new Registry().doRegistration();
		proxy.renderingPreInit();
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		// If registration left either field null, every later init step is skipped, because each
		// of them may rely on both objects.
		if (Values.blockEnderTank == null || Values.itemEnderBucket == null) return;
		proxy.renderingInit();
		proxy.registerEventHandlers();
		ConfigHandler.INSTANCE.processUpgradeItemStrings();
		new Recipes().loadRecipes();
		new ModIntegration();
	}
	
	@Mod.EventHandler
	public void fmlMissingMappingsEvent(FMLMissingMappingsEvent event)
	{
		for (FMLMissingMappingsEvent.MissingMapping mapping : event.getAll())
		{
			// The name match ignores case and applies only to items, and only when the bucket
			// exists to remap onto.
			if (Values.itemEnderBucket != null && mapping.name.equalsIgnoreCase(MOD_ID + ":itemEnderBucket") && mapping.type == GameRegistry.Type.ITEM)
			{
				Values.logEnderTanks.info("Item Remap: " + mapping.name + " > " + Values.itemEnderBucket.getRegistryName());
				mapping.remap(Values.itemEnderBucket);
			}
		}
	}
	
	public static final String MOD_ID = "EnderTanks";
	
	/**
	 * Looks the name up in the shared stack mapper, and the optional amount is passed through
	 * unchanged.
	 */
	public static ItemStack getCustomItemStack(String name, int... amount) { return Values.stacks.get(name, amount); }
}
