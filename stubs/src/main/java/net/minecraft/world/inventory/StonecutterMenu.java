// Stand-in for Minecraft's StonecutterMenu: one input, the level's stonecutting recipes that match it, one result.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;

public class StonecutterMenu extends AbstractContainerMenu {
    private final List<StonecutterRecipe> recipes = new ArrayList<>();
    private final Level level;
    private int selected = -1;
    private ItemStack f_40289_ = ItemStack.f_41583_;
    private final ResultContainer f_40292_ = new ResultContainer();
    public final Container container = new Container(1) {
        public void m_6836_(int slot, ItemStack stack) {
            super.m_6836_(slot, stack);
            if (stack.m_41720_() == f_40289_.m_41720_()) return; // another kind of input lists its recipes
            f_40289_ = stack.m_41777_();
            selected = -1;
            recipes.clear();
            level.recipes().forEach(r -> { if (r instanceof StonecutterRecipe s && s.m_5818_(this, level)) recipes.add(s); });
            setupResultSlot();
        }
    };
    private final Slot f_40282_ = new Slot(container, 0);
    public final Slot resultSlot = new Slot(f_40292_, 0) {
        public void onTake(Player player, ItemStack stack) {
            ItemStack input = f_40282_.m_7993_().m_41777_();
            input.m_41764_(input.m_41613_() - 1);
            f_40282_.m_5852_(input);
            setupResultSlot();
            super.onTake(player, stack);
        }
    };

    public StonecutterMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId);
        level = inventory.f_35978_.m_9236_();
    }

    public boolean clickMenuButton(Player player, int id) {
        if (id >= 0 && id < recipes.size()) {
            selected = id;
            setupResultSlot();
        }
        return true;
    }

    void setupResultSlot() {
        if (selected < 0) {
            resultSlot.m_5852_(ItemStack.f_41583_);
        } else {
            f_40292_.setRecipeUsed(recipes.get(selected));
            resultSlot.m_5852_(recipes.get(selected).m_5874_(container, null));
        }
    }
}
