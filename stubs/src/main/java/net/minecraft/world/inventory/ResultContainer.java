// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;

public class ResultContainer extends Container {
    public ResultContainer() { super(1); }
    /**
     * Discards the recipe; Minecraft stores it.
     */
    public void setRecipeUsed(Recipe<?> recipe) {}
}
