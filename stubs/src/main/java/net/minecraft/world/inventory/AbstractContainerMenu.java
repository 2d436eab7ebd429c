// Minecraft stand-in.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    /**
     * Both arguments are ignored.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    }
}
