// Forge stand-in.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingHelper {
    /**
     * readNBT is ignored; Forge reads nbt when it is true.
     */
    public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(json.get("item").getAsString())));
        if (json.has("count")) stack.m_41764_(json.get("count").getAsInt());
        return stack;
    }
}
