/*
 * Reads, sets and removes a stack's look: a TravelerType name under CAMOUFLAGE_FIELD in its tag.
 */
package com.qualanex.sophtravelerspack.traveler;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

// A stack's look, kept by name in its tag.
public class TravelerUtil {
    /**
     * Empty without a tag or key; a name matching no constant makes valueOf throw.
     */
    public static Optional<TravelerType> get(ItemStack stack) {
        return Optional.ofNullable(stack.m_41783_())
                .filter(tag -> tag.m_128441_(TravelerBackpackRecipe.CAMOUFLAGE_FIELD))
                .map(tag -> TravelerType.valueOf(tag.m_128461_(TravelerBackpackRecipe.CAMOUFLAGE_FIELD)));
    }

    /**
     * Creates a missing tag.
     */
    public static void set(ItemStack stack, TravelerType type) {
        stack.m_41784_().m_128359_(TravelerBackpackRecipe.CAMOUFLAGE_FIELD, type.name());
    }

    public static void clear(ItemStack stack) {
        stack.m_41749_(TravelerBackpackRecipe.CAMOUFLAGE_FIELD);
    }
}
