// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory(this);
    private final Level level;

    public Player(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Always appends; Minecraft merges stacks and can fail.
     */
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
}
