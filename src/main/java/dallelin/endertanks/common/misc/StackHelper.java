/*
 * Builds tank item stacks and reads their tag, which holds a three-character hex code, an owner id
 * and an owner display name. Public stacks, those with an empty owner or all, get metadata 0, and
 * private ones get 1. The getters go through getTag and write defaults when a key is missing, so
 * reading a stack can change it.
 */
package dallelin.endertanks.common.misc;

import com.google.common.base.Strings;

import java.util.UUID;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.UsernameCache;

public class StackHelper
{
	public static final String[] BASECODES = new String[] {"000","111","222","333","444","555","666","777","888","999","AAA","BBB","CCC","DDD","EEE","FFF"};

	public static ItemStack create(Item item, String code, String owner)
	{
		boolean isPublic = (Strings.isNullOrEmpty(owner) || owner.equalsIgnoreCase("all"));
		ItemStack stack = new ItemStack(item, 1, isPublic ? 0 : 1);

		setCode(stack, code);
		setOwner(stack, owner);

		return stack;
	}

	private static void setOwner(ItemStack stack, String owner)
	{
		// A stack whose func_77952_i is 0 is forced to public, whatever owner was passed.
		if (stack.func_77952_i()==0 || Strings.isNullOrEmpty(owner) || owner.equalsIgnoreCase("all")) owner = "all";

		getTag(stack).func_74778_a("owner", owner);

		if (!owner.equals("all"))
		{
			// A non-public owner must be a UUID string, since UUID.fromString throws otherwise;
			// when the cache has no entry for it, the raw id is stored as the display name.
			UUID id = UUID.fromString(owner);

			if (UsernameCache.containsUUID(id))
			{
				getTag(stack).func_74778_a("ownername", Strings.nullToEmpty(UsernameCache.getLastKnownUsername(id)));
				return;
			}
		}

		getTag(stack).func_74778_a("ownername", owner);
	}

	private static void setCode(ItemStack stack, String code)
	{
		getTag(stack).func_74778_a("code", formatCode(code));
	}

	public static String getOwnerID(ItemStack stack)
	{
		// When func_77952_i is 1 but the owner key is missing, the stack is rewritten as public
		// and all is returned.
		if (stack.func_77952_i()==1)
		{
			if (getTag(stack).func_74764_b("owner")) return getTag(stack).func_74779_i("owner");
			setOwner(stack, "all");
		}

		return "all";
	}

	public static String getOwnerName(ItemStack stack)
	{
		if (getTag(stack).func_74764_b("ownername"))
		{
			return getTag(stack).func_74779_i("ownername");
		}

		return getOwnerID(stack);
	}

	public static String getCode(ItemStack stack)
	{
		if (getTag(stack).func_74764_b("code")) return formatCode(getTag(stack).func_74779_i("code"));

		setCode(stack, "000");
		return "000";
	}

	private static NBTTagCompound getTag(ItemStack stack)
	{ // used to ensure an tag exists
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	/**
	 * Format Code to be 3 characters in hex (0-F)
	 * If some characters are not in hex range, they are replaced with 0(zero)
	 * If code (string) length is not 3 it gets changed to length 3
	 * @param code String to be formatted
	 * @return formatted code (as string)
	 */
	private static String formatCode(String code)
	{
		if (Strings.isNullOrEmpty(code)) return "000";

		code = code.toUpperCase();

		if (code.length()!=3)
		{
			// Short codes are left-padded with zeros and long ones cut to their first three
			// characters, so a5 becomes 0A5 and 12345 becomes 123.
			while (code.length()<3) { code = "0" + code; }
			code = code.substring(0, 3);
		}

		if (code.matches("[0-9A-F]{3}")) return code;

		char[] parts = code.toCharArray();
		for (int index = 0; index < 3; index++)
		{
			// Each non-hex character becomes 0; for example, zz1234 is first cut to ZZ1 and then
			// becomes 001.
			if (("" + parts[index]).matches("[^0-9A-F]")) parts[index]='0';
		}

		return "" + parts[0] + parts[1] + parts[2];
	}

}
