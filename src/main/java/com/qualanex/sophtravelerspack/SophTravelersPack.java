/*
 * Mod entry point: the constructor hands the recipe serializer register to the mod event bus, so
 * both serializers are created when that bus fires, and then registers the network message.
 */
package com.qualanex.sophtravelerspack;

import com.qualanex.sophtravelerspack.common.registry.ModRecipeSerializers;
import com.qualanex.sophtravelerspack.network.ModNetwork;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SophTravelersPack.MODID)
public class SophTravelersPack {
    public static final String MODID = "sophtravelerspack";

    public SophTravelersPack() {
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModNetwork.register();
    }
}
