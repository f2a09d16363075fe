// Stand-in for Minecraft 1.16.5's CompoundNBT: booleans are kept as ints, as the game keeps them as bytes.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT
{
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void func_218657_a(String key, CompoundNBT value) { map.put(key, value); }

	public void func_74778_a(String key, String value) { map.put(key, value); }

	public void func_74768_a(String key, int value) { map.put(key, value); }

	public void func_74757_a(String key, boolean value) { map.put(key, value ? 1 : 0); }

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	public CompoundNBT func_74775_l(String key)
	{
		Object value = map.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	/**
	 * Only ints are read; the game's getter reads any number tag.
	 */
	public int func_74762_e(String key)
	{
		Object value = map.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }

	@Override
	public String toString() { return map.toString(); }
}
