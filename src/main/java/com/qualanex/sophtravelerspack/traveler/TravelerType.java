/*
 * Lists the looks a backpack can take, each tied to a Traveler's Backpack item; TravelerUtil
 * stores a look by constant name, so renaming a constant makes TravelerUtil.get throw for stacks
 * already tagged with the old name.
 */
package com.qualanex.sophtravelerspack.traveler;

import com.tiviacz.travelersbackpack.init.ModItems;
import com.tiviacz.travelersbackpack.items.TravelersBackpackItem;

import net.minecraftforge.registries.RegistryObject;

// Its item is the award when this look is cleared.
public enum TravelerType {
    DIAMOND(ModItems.DIAMOND_TRAVELERS_BACKPACK);

    private final RegistryObject<TravelersBackpackItem> item;

    TravelerType(RegistryObject<TravelersBackpackItem> item) {
        this.item = item;
    }

    public TravelersBackpackItem getItem() {
        return item.get();
    }
}
