/*
 * Sets up the mod's channel and its one message, which carries a player id and a stack; handling
 * stores the stack as that player's pending award in ClearTravelerStonecuttingRecipe.awardsMap, or
 * drops the entry for an empty stack. register must run before any message is sent.
 */
package com.qualanex.sophtravelerspack.network;

import com.qualanex.sophtravelerspack.SophTravelersPack;
import com.qualanex.sophtravelerspack.traveler.ClearTravelerStonecuttingRecipe;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(SophTravelersPack.MODID, "main"), () -> "1", "1"::equals, "1"::equals);

    public static void register() {
        CHANNEL.registerMessage(0, ExtraAward.class, ExtraAward::encode, ExtraAward::decode, ExtraAward::handle);
    }

    // A player's pending award; an empty stack drops it.
    public record ExtraAward(UUID player, ItemStack award) {
        /**
         * Writes the UUID, then the stack; decode reads them back in that same order.
         */
        public void encode(FriendlyByteBuf buffer) {
            buffer.m_130077_(player);
            buffer.m_130055_(award);
        }

        public static ExtraAward decode(FriendlyByteBuf buffer) {
            return new ExtraAward(buffer.m_130259_(), buffer.m_130267_());
        }

        public void handle(Supplier<NetworkEvent.Context> context) {
            // Forge runs enqueued work on the game thread rather than the network thread.
            context.get().enqueueWork(() -> {
                if (award.m_41619_()) ClearTravelerStonecuttingRecipe.awardsMap.remove(player);
                else ClearTravelerStonecuttingRecipe.awardsMap.put(player, award);
            });
        }
    }
}
