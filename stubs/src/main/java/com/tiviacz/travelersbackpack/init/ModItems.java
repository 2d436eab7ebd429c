// Traveler's Backpack stand-in.
package com.tiviacz.travelersbackpack.init;

import com.tiviacz.travelersbackpack.items.TravelersBackpackItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "travelersbackpack");
    public static final RegistryObject<TravelersBackpackItem> STANDARD_TRAVELERS_BACKPACK = ITEMS.register("standard", TravelersBackpackItem::new);
    public static final RegistryObject<TravelersBackpackItem> DIAMOND_TRAVELERS_BACKPACK = ITEMS.register("diamond", TravelersBackpackItem::new);
}
