/*
 * Hooks the start of every Slot's onTake to pay out a pending stonecutter award. When the slot's
 * container is a flagged result container, the stack stored in awardsMap under the player's UUID
 * is passed to pPlayer::m_36356_ and the entry is removed.
 */
package com.qualanex.sophtravelerspack.mixin.stonecutter;

import com.qualanex.sophtravelerspack.traveler.ClearTravelerStonecuttingRecipe;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Slot.class)
public abstract class StonecutterSlotMixin {

    @Shadow @Final public Container f_40218_;

    @Shadow public abstract boolean m_5857_(ItemStack p_40231_);

    @Inject(method = "onTake", at = @At("HEAD"))
    private void stbp$take(Player pPlayer, ItemStack pStack, CallbackInfo ci) {
        if (this.f_40218_ instanceof ClearTravelerStonecuttingRecipe.StonecutterResultSlot slot) {
            // Runs only when the level's m_5776_() is false. Removing the entry right after payout
            // means a second take with no new recipe selection gives no extra stack.
            if (slot.stbp$mark() && !pPlayer.m_9236_().m_5776_()) {
                Optional.ofNullable(ClearTravelerStonecuttingRecipe.awardsMap.get(pPlayer.m_20148_())).ifPresent(pPlayer::m_36356_);
                ClearTravelerStonecuttingRecipe.awardsMap.remove(pPlayer.m_20148_());
            }
        }

    }
}
