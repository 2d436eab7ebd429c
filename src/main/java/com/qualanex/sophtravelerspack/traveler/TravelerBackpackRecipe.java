/*
 * Defines a shapeless crafting recipe that copies the BackpackItem found in the grid and tags the
 * copy with a fixed TravelerType through TravelerUtil.set. The two declared ingredients feed the
 * parent's shapeless matching. findBackpack locates the actual backpack stack, which is used both
 * for the extra match check and for the assembled output. A traveler's backpack consumed from the
 * grid comes back as a standard one. The nested Serializer reads the recipe from JSON and reads
 * and writes it over the network in one fixed field order.
 */
package com.qualanex.sophtravelerspack.traveler;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tiviacz.travelersbackpack.init.ModItems;
import com.tiviacz.travelersbackpack.inventory.BackpackWrapper;
import com.tiviacz.travelersbackpack.items.TravelersBackpackItem;
import com.qualanex.sophtravelerspack.common.registry.ModRecipeSerializers;

import java.util.Locale;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

import org.jetbrains.annotations.NotNull;

public class TravelerBackpackRecipe extends ShapelessRecipe {
    /**
     * JSON keys read by Serializer. The travelerType value is upper-cased with Locale.ROOT before
     * TravelerType.valueOf, so "abc" looks up the constant ABC.
     */
    public static final String CAMOUFLAGE_FIELD = "travelerType";
    public static final String CAMOUFLAGE_INGREDIENT_FIELD = "camouflage_ingredient";
    public static final String BACKPACK_FIELD = "backpack";
    public static final String RESULT_FIELD = "result";

    private final TravelerType travelerType;
    private final Ingredient camouflageIngredient;
    private final Ingredient backpackIngredient;
    /**
     * Kept for serialization and getRecipeResult. The assembled output is built from the grid's
     * backpack, not from this stack.
     */
    private final ItemStack recipeResult;

    public TravelerBackpackRecipe(ResourceLocation id, TravelerType travelerType, Ingredient camouflageIngredient, Ingredient backpackIngredient, ItemStack result) {
        // The parent receives the two-ingredient list, so its shapeless matching needs exactly
        // these two items in the grid, in any positions.
        super(id, "", CraftingBookCategory.MISC, result, createIngredients(camouflageIngredient, backpackIngredient));
        this.travelerType = travelerType;
        this.camouflageIngredient = camouflageIngredient;
        this.backpackIngredient = backpackIngredient;
        this.recipeResult = result;
    }

    @Override
    public @NotNull NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        // Starts with ItemStack.f_41583_ in every grid slot and is overwritten only where a
        // remainder applies.
        NonNullList<ItemStack> remainingItems = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);

        for (int i = 0; i < remainingItems.size(); ++i) {
            ItemStack item = container.m_8020_(i);

            if (item.hasCraftingRemainingItem()) {
                remainingItems.set(i, item.getCraftingRemainingItem());
            }

            // A consumed traveler's backpack is handed back as a standard one
            if(item.m_41720_() instanceof TravelersBackpackItem) {
                // setBackpackStack links the consumed stack's BackpackWrapper to the new standard
                // stack before it goes into the remainder list. This replaces any crafting
                // remainder set just above for the same slot.
                BackpackWrapper wrapper = BackpackWrapper.fromStack(item);
                ItemStack standard = ModItems.STANDARD_TRAVELERS_BACKPACK.get().m_7968_();
                wrapper.setBackpackStack(standard);
                remainingItems.set(i, standard);
            }
        }

        return remainingItems;
    }

    private static NonNullList<Ingredient> createIngredients(Ingredient camouflageIngredient, Ingredient backpackIngredient) {
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(2, Ingredient.f_43901_);
        ingredients.set(0, camouflageIngredient);
        ingredients.set(1, backpackIngredient);
        return ingredients;
    }

    private ItemStack findBackpack(CraftingContainer container) {
        // Returns the first stack, scanning from slot 0, that is a BackpackItem and passes
        // backpackIngredient, or ItemStack.f_41583_ when none does. Both tests are needed because
        // a JSON ingredient may also accept items that are not backpacks.
        for (int slot = 0; slot < container.m_6643_(); ++slot) {
            ItemStack stack = container.m_8020_(slot);
            if (stack.m_41720_() instanceof BackpackItem && backpackIngredient.test(stack)) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_5818_(@NotNull CraftingContainer container, @NotNull Level level) {
        // Besides the parent's ingredient match, a stack found by findBackpack is required. A
        // backpack ingredient that is satisfied only by non-BackpackItem stacks therefore never
        // matches.
        return super.m_5818_(container, level) && !findBackpack(container).m_41619_();
    }

    @Override
    public @NotNull ItemStack m_5874_(CraftingContainer container, @NotNull RegistryAccess registryAccess) {
        ItemStack backpackStack = findBackpack(container);
        if (backpackStack.m_41619_()) {
            return ItemStack.f_41583_;
        }

        // The output keeps the found stack's data, has m_41764_(1) applied and gets travelerType
        // through TravelerUtil.set.
        ItemStack output = backpackStack.m_41777_();
        output.m_41764_(1);
        TravelerUtil.set(output, travelerType);
        return output;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.CAMOUFLAGE_BACKPACK.get();
    }

    public TravelerType getTravelerType() {
        return travelerType;
    }

    public Ingredient getTravelerTypeIngredient() {
        return camouflageIngredient;
    }

    public Ingredient getBackpackIngredient() {
        return backpackIngredient;
    }

    public ItemStack getRecipeResult() {
        return recipeResult;
    }

    public static class Serializer implements RecipeSerializer<TravelerBackpackRecipe> {
        @Override
        public @NotNull TravelerBackpackRecipe m_6729_(@NotNull ResourceLocation recipeId, @NotNull JsonObject json) {
            // An unknown type name is rethrown as a JsonParseException that names it and keeps the
            // original cause.
            String camouflageName = GsonHelper.m_13906_(json, CAMOUFLAGE_FIELD);
            TravelerType travelerType;

            try {
                travelerType = TravelerType.valueOf(camouflageName.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException exception) {
                throw new JsonParseException("Unknown travelerType type: " + camouflageName, exception);
            }

            Ingredient camouflageIngredient = Ingredient.m_43917_(json.get(CAMOUFLAGE_INGREDIENT_FIELD));
            Ingredient backpackIngredient = Ingredient.m_43917_(json.get(BACKPACK_FIELD));
            // The true flag makes CraftingHelper also read the result's NBT. An empty result is
            // rejected below, so recipe loading fails instead of producing a recipe with no
            // result.
            ItemStack result = CraftingHelper.getItemStack(GsonHelper.m_13930_(json, RESULT_FIELD), true);

            if (result.m_41619_()) {
                throw new JsonParseException("TravelerType backpack recipe result cannot be empty");
            }

            return new TravelerBackpackRecipe(recipeId, travelerType, camouflageIngredient, backpackIngredient, result);
        }

        /**
         * Reads the fields in the exact order m_6178_ writes them: type, camouflage ingredient,
         * backpack ingredient, result. Changing one side without the other misreads the buffer.
         * The empty-result check from JSON loading is not repeated here.
         */
        @Override
        public TravelerBackpackRecipe m_8005_(@NotNull ResourceLocation recipeId, FriendlyByteBuf buffer) {
            TravelerType travelerType = buffer.m_130066_(TravelerType.class);
            Ingredient camouflageIngredient = Ingredient.m_43940_(buffer);
            Ingredient backpackIngredient = Ingredient.m_43940_(buffer);
            ItemStack result = buffer.m_130267_();

            return new TravelerBackpackRecipe(recipeId, travelerType, camouflageIngredient, backpackIngredient, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, TravelerBackpackRecipe recipe) {
            buffer.m_130068_(recipe.travelerType);
            recipe.camouflageIngredient.m_43923_(buffer);
            recipe.backpackIngredient.m_43923_(buffer);
            buffer.m_130055_(recipe.recipeResult);
        }
    }
}
