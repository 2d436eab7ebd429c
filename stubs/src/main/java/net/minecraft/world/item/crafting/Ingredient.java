// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.*;
import net.minecraftforge.common.crafting.CraftingHelper;

public record Ingredient(Item item) {
    public static final Ingredient f_43901_ = new Ingredient(null);

    /**
     * Reads one item key only; Minecraft also takes tags and arrays.
     */
    public static Ingredient m_43917_(JsonElement json) { return new Ingredient(CraftingHelper.getItemStack(json.getAsJsonObject(), false).m_41720_()); }
    public static Ingredient m_43940_(FriendlyByteBuf buffer) { return new Ingredient(buffer.m_130267_().m_41720_()); }
    public void m_43923_(FriendlyByteBuf buffer) { buffer.m_130055_(new ItemStack(item)); }
    public boolean test(ItemStack stack) { return stack.m_41720_() == item; }
}
