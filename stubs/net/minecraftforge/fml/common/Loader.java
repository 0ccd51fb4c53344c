// Stand-in for the host.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Loads one mod for a side as FML does. Usage: Loader <mod class> <client|server> [game folder] */
public class Loader
{
	public static void main(String[] args) throws Exception
	{
		Side side = Side.valueOf(args[1].toUpperCase());
		Mod mod = load(Class.forName(args[0]), side, new File(args.length > 2 ? args[2] : "run")).getClass().getAnnotation(Mod.class);
		for (Map<String, ?> registry : Arrays.asList(GameRegistry.BLOCKS, GameRegistry.ITEMS, GameRegistry.TILES))
			for (Map.Entry<String, ?> entry : registry.entrySet()) if (entry.getKey().startsWith(mod.modid())) System.out.println("registered " + entry.getKey() + ", " + (entry.getValue() instanceof Class ? entry.getValue() : entry.getValue().getClass()));
		for (ItemStack output : GameRegistry.RECIPES.values()) System.out.println("recipe for " + output.func_77973_b().getRegistryName());
		if (side == Side.CLIENT) System.out.println("item models " + ModelLoader.MODELS.values() + "\ngui factory " + mod.guiFactory());
	}

	/** Sets the proxy for the side and the instance, then runs preInit (config/ under the game folder) and init. */
	public static Object load(Class<?> modClass, Side side, File gameDir) throws Exception
	{
		Class.forName("net.minecraft.init.Items");
		Class.forName("net.minecraft.init.Blocks");
		String modId = modClass.getAnnotation(Mod.class).modid();
		Object mod = modClass.newInstance();
		for (Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
		}
		GameRegistry.activeModId = modId;
		fire(mod, new FMLPreInitializationEvent(modId, gameDir));
		// Only preInit and init are fired; FML also sends construction and postInit events, among
		// others.
		fire(mod, new FMLInitializationEvent());
		return mod;
	}

	/** Calls the mod's @Mod.EventHandler methods that take this event. */
	public static void fire(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
	}
}
