// Stand-in for Traveler's Backpack's TravelersBackpackItem.
package com.tiviacz.travelersbackpack.items;

import net.minecraft.world.item.Item;

public class TravelersBackpackItem extends Item {
}
