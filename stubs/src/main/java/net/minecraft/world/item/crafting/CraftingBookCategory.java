// Minecraft stand-in.
package net.minecraft.world.item.crafting;

/**
 * Only MISC; Minecraft has more.
 */
public enum CraftingBookCategory {
    MISC
}
