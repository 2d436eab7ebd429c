// Minecraft stand-in: keeps what is written, in order.
package net.minecraft.network;

import java.util.*;
import net.minecraft.world.item.ItemStack;

/**
 * Queues objects instead of bytes; reads must mirror writes or casts fail.
 */
public class FriendlyByteBuf extends ArrayDeque<Object> {
    public void m_130068_(Enum<?> value) { add(value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[(Integer) remove()]; }
    public void m_130055_(ItemStack stack) { add(stack.m_41777_()); }
    public ItemStack m_130267_() { return (ItemStack) remove(); }
    public void m_130077_(UUID id) { add(id); }
    public UUID m_130259_() { return (UUID) remove(); }
}
