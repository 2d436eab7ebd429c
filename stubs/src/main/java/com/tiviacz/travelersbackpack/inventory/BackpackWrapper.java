// Traveler's Backpack stand-in.
package com.tiviacz.travelersbackpack.inventory;

import net.minecraft.world.item.ItemStack;

public record BackpackWrapper(ItemStack stack) {
    public static BackpackWrapper fromStack(ItemStack stack) { return new BackpackWrapper(stack); }
    /**
     * Only copies the held stack's tag onto newStack and keeps the old stack, whereas the real
     * wrapper switches to holding newStack.
     */
    public void setBackpackStack(ItemStack newStack) { newStack.m_41751_(stack.m_41783_()); }
}
