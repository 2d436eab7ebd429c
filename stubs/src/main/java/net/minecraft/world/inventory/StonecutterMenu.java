// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;

public class StonecutterMenu extends AbstractContainerMenu {
    private final Level level;
    private StonecutterRecipe recipe;
    private ItemStack f_40289_;
    private final ResultContainer f_40292_ = new ResultContainer();
    public final Container container = new Container(1);
    private final Slot f_40282_ = new Slot(container, 0);
    public final Slot resultSlot = new Slot(f_40292_, 0) {
        public void onTake(Player player, ItemStack stack) {
            f_40282_.m_7993_().m_41764_(f_40282_.m_7993_().m_41613_() - 1);
            setupResultSlot();
            super.onTake(player, stack);
        }
    };

    public StonecutterMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(null, containerId);
        level = inventory.f_35978_.m_9236_();
    }

    public boolean clickMenuButton(Player player, int id) {
        f_40289_ = f_40282_.m_7993_().m_41777_();
        // An index past the matching recipes throws here; Minecraft ignores it.
        recipe = (StonecutterRecipe) level.recipes().stream().filter(r -> r instanceof StonecutterRecipe s && s.m_5818_(container, level)).toList().get(id);
        setupResultSlot();
        return true;
    }

    void setupResultSlot() {
        f_40292_.setRecipeUsed(recipe);
        resultSlot.m_5852_(recipe.m_5874_(container, null));
    }
}
