// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public ItemStack m_7968_() { return new ItemStack(this); }
    public String toString() { return "" + ForgeRegistries.ITEMS.getKey(this); }
}
