// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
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
        List<ItemStack> stacks = container.stream().filter(stack -> !stack.m_41619_()).toList();
        // Stacks may be shared: ingredients A, A match stacks A, B, unlike Minecraft.
        return stacks.size() == ingredients.size() && ingredients.stream().allMatch(i -> stacks.stream().anyMatch(i::test));
    }
}
