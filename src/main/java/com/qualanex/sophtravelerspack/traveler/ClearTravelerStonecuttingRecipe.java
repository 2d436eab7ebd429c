/*
 * Defines a stonecutter recipe with no fixed ingredient or output. For a BackpackItem that carries
 * a traveler type, it returns one copy with the type removed by TravelerUtil.clear. It also holds
 * awardsMap, the pending award per player that the stonecutter mixins fill on recipe selection and
 * empty on take, and the StonecutterResultSlot interface they use to flag result containers.
 */
package com.qualanex.sophtravelerspack.traveler;

import com.google.gson.JsonObject;
import com.qualanex.sophtravelerspack.common.registry.ModRecipeSerializers;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems;

import org.jetbrains.annotations.NotNull;

public class ClearTravelerStonecuttingRecipe extends StonecutterRecipe {

    /**
     * A ConcurrentHashMap, so null keys and values are rejected. It holds at most one stack per
     * player UUID.
     */
    public static Map<UUID, ItemStack> awardsMap = new ConcurrentHashMap<>();
    public ClearTravelerStonecuttingRecipe(ResourceLocation pId) {
        // The parent gets an empty group, Ingredient.f_43901_ and ItemStack.f_41583_. Matching and
        // output come only from the overrides below.
        super(pId, "", Ingredient.f_43901_, ItemStack.f_41583_);
    }


    @Override
    public boolean m_5818_(Container pInv, Level pLevel) {
        // Only slot 0 is inspected. The recipe matches only when that slot holds a BackpackItem
        // for which TravelerUtil.get is present.
        if (pInv.m_7983_()) return false;
        ItemStack stack = pInv.m_8020_(0);
        if (stack.m_41720_() instanceof BackpackItem && TravelerUtil.get(stack).isPresent()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public @NotNull ItemStack m_5874_(Container pContainer, @NotNull RegistryAccess pRegistryAccess) {
        // A non-BackpackItem input yields ItemStack.f_41583_. Otherwise the result is
        // item.m_41777_() with m_41764_(1) applied and its type removed, so a stack of 3 typed
        // backpacks still yields a single stack.
        var item = pContainer.m_8020_(0);
        if (!(item.m_41720_() instanceof BackpackItem)){
            return ItemStack.f_41583_;
        } else {
            var output = item.m_41777_();
            output.m_41764_(1);
            TravelerUtil.clear(output);
            return output;
        }
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return ModItems.BACKPACK.get().m_7968_();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.CLEAR_CAMOUFLAGE_STONECUTTING.get();
    }

    /**
     * Carries no data: both readers rebuild the recipe from its id alone, and the writer sends
     * nothing, matching the empty network read.
     */
    public static class Serializer implements RecipeSerializer<ClearTravelerStonecuttingRecipe> {
        @Override
        public ClearTravelerStonecuttingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            return new ClearTravelerStonecuttingRecipe(pRecipeId);
        }

        @Override
        public ClearTravelerStonecuttingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            return new ClearTravelerStonecuttingRecipe(pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ClearTravelerStonecuttingRecipe pRecipe) {

        }
    }

    /**
     * Implemented on ResultContainer by StonecutterResultMixin. The getter and setter share the
     * stbp$mark name and differ only by the boolean argument.
     */
    public interface StonecutterResultSlot {
        boolean stbp$mark();
        void stbp$mark(boolean marked);
    }
}
