/*
 * Declares the mod's recipe serializers on a deferred register that the mod constructor attaches
 * to the mod event bus; each RegistryObject resolves only after that bus has fired.
 */
package com.qualanex.sophtravelerspack.common.registry;

import com.qualanex.sophtravelerspack.SophTravelersPack;
import com.qualanex.sophtravelerspack.traveler.ClearTravelerStonecuttingRecipe;
import com.qualanex.sophtravelerspack.traveler.TravelerBackpackRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, SophTravelersPack.MODID);

    /**
     * Created as sophtravelerspack:camouflage_backpack; a recipe JSON whose type names this id is
     * read by TravelerBackpackRecipe.Serializer.
     */
    public static final RegistryObject<TravelerBackpackRecipe.Serializer> CAMOUFLAGE_BACKPACK = RECIPE_SERIALIZERS.register("camouflage_backpack", TravelerBackpackRecipe.Serializer::new);
    public static final RegistryObject<ClearTravelerStonecuttingRecipe.Serializer> CLEAR_CAMOUFLAGE_STONECUTTING = RECIPE_SERIALIZERS.register("clear_camouflage_stonecutting", ClearTravelerStonecuttingRecipe.Serializer::new);
}
