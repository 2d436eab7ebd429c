// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StonecutterRecipe implements Recipe<Container> {
    private final Ingredient ingredient;
    private final ItemStack result;

    public StonecutterRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }
    public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    /**
     * No serializer here; Minecraft returns the stonecutting one.
     */
    public RecipeSerializer<?> m_7707_() { return null; }
}
