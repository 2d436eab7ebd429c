// Sophisticated Backpacks stand-in.
package net.p3pp3rf1y.sophisticatedbackpacks.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.*;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "sophisticatedbackpacks");
    /**
     * Only this backpack; the real mod registers more items.
     */
    public static final RegistryObject<BackpackItem> BACKPACK = ITEMS.register("backpack", BackpackItem::new);
}
