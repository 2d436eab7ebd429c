// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);
    ItemStack m_5874_(C container, RegistryAccess registryAccess);
    ItemStack m_8043_(RegistryAccess registryAccess);
    RecipeSerializer<?> m_7707_();

    /**
     * Empty list; Minecraft returns one entry per slot.
     */
    default NonNullList<ItemStack> getRemainingItems(C container) { return new NonNullList<>(); }
}
