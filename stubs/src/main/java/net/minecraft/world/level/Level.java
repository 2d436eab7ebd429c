// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.Collection;
import net.minecraft.world.item.crafting.Recipe;

/**
 * Holds recipes directly, not through a recipe manager.
 */
public record Level(boolean clientSide, Collection<Recipe<?>> recipes) {
    public boolean m_5776_() { return clientSide; }
}
