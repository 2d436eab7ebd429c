/*
 * Gives every ResultContainer a boolean flag through StonecutterResultSlot, false by default.
 * StonecutterMixin sets the flag on the stonecutter's result container, and StonecutterSlotMixin
 * reads it when an item is taken from a slot.
 */
package com.qualanex.sophtravelerspack.mixin.stonecutter;

import com.qualanex.sophtravelerspack.traveler.ClearTravelerStonecuttingRecipe;

import net.minecraft.world.inventory.ResultContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ResultContainer.class)
public class StonecutterResultMixin implements ClearTravelerStonecuttingRecipe.StonecutterResultSlot {

    @Unique
    private boolean stbp$mark = false;
    @Override
    public boolean stbp$mark() {
        return this.stbp$mark;
    }

    @Override
    public void stbp$mark(boolean marked) {
        this.stbp$mark = marked;
    }
}
