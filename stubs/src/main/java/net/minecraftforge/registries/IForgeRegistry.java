// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain map, unlike Forge's registry interface.
 */
public class IForgeRegistry<T> extends HashMap<ResourceLocation, T> {
}
