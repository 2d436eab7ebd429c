/*
 * Extends the stonecutter menu so that choosing the clear-traveler recipe queues an extra award
 * for the player who clicked. The constructor hook flags the menu's result container. The wrapped
 * clickMenuButton holds the clicking player in a thread-local while it runs. The wrapped
 * setRecipeUsed call in setupResultSlot reads that player to put or remove its
 * ClearTravelerStonecuttingRecipe.awardsMap entry, which StonecutterSlotMixin pays out when the
 * result is taken.
 */
package com.qualanex.sophtravelerspack.mixin.stonecutter;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.qualanex.sophtravelerspack.network.ModNetwork;
import com.qualanex.sophtravelerspack.traveler.ClearTravelerStonecuttingRecipe;
import com.qualanex.sophtravelerspack.traveler.TravelerUtil;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StonecutterMenu.class)
public abstract class StonecutterMixin extends AbstractContainerMenu {
    protected StonecutterMixin(@Nullable MenuType<?> pMenuType, int pContainerId) {
        super(pMenuType, pContainerId);
    }

    @Shadow private ItemStack f_40289_;

    @Shadow @Final private Slot f_40282_;

    @Shadow @Final private ResultContainer f_40292_;

    /**
     * Runs after the constructor returns, once f_40292_ is assigned. StonecutterResultMixin makes
     * every ResultContainer a StonecutterResultSlot, so this flags the stonecutter's container,
     * while result containers of other menus keep false.
     */
    @Inject(method = "<init>(ILnet/minecraft/world/entity/player/Inventory;Lnet/minecraft/world/inventory/ContainerLevelAccess;)V", at = @At("RETURN"))
    private void stbp$markResultContainer(int pContainerId, Inventory pPlayerInventory, ContainerLevelAccess pAccess, CallbackInfo ci) {
        if (this.f_40292_ instanceof ClearTravelerStonecuttingRecipe.StonecutterResultSlot slot) {
            slot.stbp$mark(true);
        }
    }
    /**
     * The original setRecipeUsed runs first, then the player's award entry is updated. The player
     * comes from stbp$operator, so a call made outside clickMenuButton finds null and leaves
     * awardsMap untouched.
     */
    @WrapOperation(method = "setupResultSlot", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/ResultContainer;setRecipeUsed(Lnet/minecraft/world/item/crafting/Recipe;)V"))
    private void stbp$setupResultSlot(ResultContainer instance, Recipe<?> recipe, Operation<Void> original){
        original.call(instance, recipe);
        Player player = stbp$operator.get();
        if(player==null) return;
        if (recipe instanceof ClearTravelerStonecuttingRecipe) {
            // An award is stored only when the input is a BackpackItem whose TravelerUtil.get is
            // present.
            if (this.f_40289_.m_41720_() instanceof BackpackItem && TravelerUtil.get(this.f_40289_).isPresent()){
                var camouflage = TravelerUtil.get(this.f_40289_).get();
                // The award is that type's Traveler's Backpack.
                ItemStack award = new ItemStack(camouflage.getItem());
                // Keyed by the player's UUID, so each new selection replaces the previous award.
                // When the level's m_5776_() is true, the same award also goes to the server as an
                // ExtraAward.
                ClearTravelerStonecuttingRecipe.awardsMap.put(player.m_20148_(), award);
                if (player.m_9236_().m_5776_()) ModNetwork.CHANNEL.sendToServer(new ModNetwork.ExtraAward(player.m_20148_(), award));
            }
        } else {
            // Choosing any other recipe drops the player's pending award and the client sends an
            // ExtraAward carrying an empty stack.
            ClearTravelerStonecuttingRecipe.awardsMap.remove(player.m_20148_());
            if (player.m_9236_().m_5776_()) ModNetwork.CHANNEL.sendToServer(new ModNetwork.ExtraAward(player.m_20148_(), ItemStack.f_41583_));
        }
    }

    // Player currently clicking a menu button, read by the result slot setup
    @Unique
    ThreadLocal<Player> stbp$operator = new ThreadLocal<>();
    /**
     * stbp$operator holds pPlayer for the whole original call, including any setupResultSlot call
     * made during it. The finally block clears it even when the original throws, so a later call
     * on the same thread never reads a stale player.
     */
    @WrapMethod(method = "clickMenuButton")
    private boolean stbp$clickMenuButton(Player pPlayer, int pId, Operation<Boolean> original) {
        try{
            stbp$operator.set(pPlayer);
            return original.call(pPlayer, pId);
        } finally {
            stbp$operator.remove();
        }
    }
}
