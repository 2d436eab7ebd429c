// Stand-in for Minecraft's ShapelessRecipe: a plain loop gives each filled slot its own ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ShapelessRecipe implements Recipe<CraftingContainer> {
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    public ItemStack m_8043_(RegistryAccess registryAccess) { return result; }

    public boolean m_5818_(CraftingContainer container, Level level) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (!stack.m_41619_() && !left.remove(left.stream().filter(i -> i.test(stack)).findAny().orElse(null))) return false;
        }
        return left.isEmpty();
    }
}
