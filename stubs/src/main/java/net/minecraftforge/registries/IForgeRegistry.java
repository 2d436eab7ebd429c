// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> extends HashMap<ResourceLocation, T> {
    public T getValue(ResourceLocation key) { return get(key); }
    public ResourceLocation getKey(T value) { return keySet().stream().filter(key -> get(key) == value).findAny().orElse(null); }
}
