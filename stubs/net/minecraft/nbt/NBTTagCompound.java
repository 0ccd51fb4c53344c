// Stand-in for the host.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Typed values in an ordered map. Unlike Minecraft, a number read with a getter of another numeric
 * type gives 0 instead of converting, and func_150295_c ignores its element type argument.
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	private <T> T get(String key, Class<T> type, T empty)
	{
		Object value = map.get(key);
		return type.isInstance(value) ? type.cast(value) : empty;
	}

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	public void func_82580_o(String key) { map.remove(key); }

	public Set<String> func_150296_c() { return map.keySet(); }

	public void func_74778_a(String key, String value) { map.put(key, value); }

	public String func_74779_i(String key) { return get(key, String.class, ""); }

	public void func_74777_a(String key, short value) { map.put(key, value); }

	public short func_74765_d(String key) { return get(key, Short.class, (short) 0); }

	public void func_74768_a(String key, int value) { map.put(key, value); }

	public int func_74762_e(String key) { return get(key, Integer.class, 0); }

	public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }

	public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }

	public NBTTagList func_150295_c(String key, int type) { return get(key, NBTTagList.class, new NBTTagList()); }

	@Override
	public NBTBase copy()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> entry : map.entrySet()) copy.map.put(entry.getKey(), entry.getValue() instanceof NBTBase ? ((NBTBase) entry.getValue()).copy() : entry.getValue());
		return copy;
	}
}
