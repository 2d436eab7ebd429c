// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * A list class, not Minecraft's interface.
 */
public class Container extends NonNullList<ItemStack> {
    public Container(int size) { addAll(m_122780_(size, ItemStack.f_41583_)); }
    public int m_6643_() { return size(); }
    public boolean m_7983_() { return stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int slot) { return get(slot); }
    public void m_6836_(int slot, ItemStack stack) { set(slot, stack); }
}
