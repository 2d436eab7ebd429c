// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int index;

    public Slot(Container container, int index) { f_40218_ = container; this.index = index; }
    public ItemStack m_7993_() { return f_40218_.m_8020_(index); }
    public void m_5852_(ItemStack stack) { f_40218_.m_6836_(index, stack); }
    public boolean m_5857_(ItemStack stack) { return true; }
    /**
     * Does nothing; Minecraft's marks the slot changed.
     */
    public void onTake(Player player, ItemStack stack) {}
}
