// Minecraft stand-in.
package net.minecraft.world.inventory;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
    }
}
