// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }
    /**
     * Empty stacks give null here; Minecraft gives air.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag = tag == null ? new CompoundTag() : tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public void m_41749_(String key) { if (tag != null) tag.remove(key); }
    /**
     * Always false; Minecraft asks the item.
     */
    public boolean hasCraftingRemainingItem() { return false; }
    public ItemStack getCraftingRemainingItem() { return f_41583_; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(m_41720_());
        copy.count = count;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }
}
