// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer extends Container {
    /**
     * Takes only a slot count, unlike Minecraft, whose constructor takes a menu, a width and a
     * height.
     */
    public CraftingContainer(int size) { super(size); }
}
