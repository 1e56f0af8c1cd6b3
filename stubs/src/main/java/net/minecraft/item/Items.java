// Stand-in for the host's Items: the vanilla items that the mod names, and air for the empty stack.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_151122_aG = new Item(new Item.Properties());
	public static final Item field_151134_bR = new EnchantedBookItem(new Item.Properties().func_200917_a(1));
	public static final Item field_204840_eX = new Item(new Item.Properties());
}
