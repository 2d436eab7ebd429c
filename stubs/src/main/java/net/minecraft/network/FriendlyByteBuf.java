// Stand-in for Minecraft's FriendlyByteBuf: keeps what is written, in order.
package net.minecraft.network;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public void m_130068_(Enum<?> value) { values.add(value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[(Integer) values.remove()]; }
    public void m_130055_(ItemStack stack) { values.add(stack.m_41777_()); }
    public ItemStack m_130267_() { return (ItemStack) values.remove(); }
    public void m_130077_(UUID id) { values.add(id); }
    public UUID m_130259_() { return (UUID) values.remove(); }
}
