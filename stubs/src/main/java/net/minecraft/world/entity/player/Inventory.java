// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import net.minecraft.world.item.ItemStack;

/**
 * Grows without limit, unlike Minecraft's fixed slots.
 */
public class Inventory extends ArrayList<ItemStack> {
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }
}
