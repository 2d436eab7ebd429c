// Traveler's Backpack stand-in.
package com.tiviacz.travelersbackpack.items;

import net.minecraft.world.item.Item;

public class TravelersBackpackItem extends Item {
}
