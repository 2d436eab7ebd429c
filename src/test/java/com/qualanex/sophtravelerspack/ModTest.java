/*
 * Runs the mod on the host: a static block installs Mixin before any Minecraft class loads, start
 * loads all recipes once into shared fields, and the tests cover serializer registration, recipe
 * JSON and network sync, crafting and clearing, the stonecutter award and the award message. cut
 * plays a stonecutter cut on a fresh level. Tests share the static awardsMap.
 */
package com.qualanex.sophtravelerspack;

import static com.qualanex.sophtravelerspack.common.registry.ModRecipeSerializers.*;
import static com.qualanex.sophtravelerspack.traveler.ClearTravelerStonecuttingRecipe.awardsMap;
import static com.qualanex.sophtravelerspack.traveler.TravelerType.DIAMOND;
import static com.tiviacz.travelersbackpack.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.qualanex.sophtravelerspack.network.ModNetwork;
import com.qualanex.sophtravelerspack.traveler.*;
import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

// No signature or upcast here may name a mixin target: it would load before the boot.
class ModTest {
    static {
        // Booting here, in the static initializer, installs the transformer before this class
        // loads any Minecraft class, which would otherwise run without its mixins.
        host.Host.boot();
    }

    /**
     * Host.start names recipes after their files, so this is the diamond_backpack recipe; some
     * tests reuse it as a plain id.
     */
    static final ResourceLocation ID = new ResourceLocation("sophtravelerspack:diamond_backpack");
    static Collection<?> recipes;
    static TravelerBackpackRecipe diamond;

    @BeforeAll
    static void start() throws Exception {
        var loaded = host.Host.start();
        recipes = loaded.values();
        diamond = (TravelerBackpackRecipe) loaded.get(ID);
    }

    static ItemStack backpack(boolean camouflaged) {
        ItemStack stack = net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems.BACKPACK.get().m_7968_();
        // Count 2, so after one take the input still holds a backpack and the result can be set up
        // again.
        stack.m_41764_(2);
        if (camouflaged) TravelerUtil.set(stack, DIAMOND);
        return stack;
    }

    // Cuts a camouflaged backpack: the clear recipe (listed first), then recipe id, then takes.
    @SuppressWarnings("unchecked")
    static Player cut(boolean clientSide, int id, int takes) {
        Player player = new Player(new Level(clientSide, (Collection) recipes));
        StonecutterMenu menu = new StonecutterMenu(0, player.m_150109_(), null);
        menu.container.m_6836_(0, backpack(true));
        menu.clickMenuButton(player, 0);
        menu.clickMenuButton(player, id);
        // Each take lowers the input by one and sets up the result again; two takes from count 2
        // leave 0.
        for (int i = 0; i < takes; i++) menu.resultSlot.onTake(player, null);
        return player;
    }

    @Test
    void modStartRegistersBothSerializers() {
        // the recipes loaded through these ids
        assertEquals(Set.of(CAMOUFLAGE_BACKPACK.get(), CLEAR_CAMOUFLAGE_STONECUTTING.get()), Set.copyOf(ForgeRegistries.RECIPE_SERIALIZERS.values()));
    }

    @Test
    void recipeJsonRefusesUnknownTypeAndEmptyResult() {
        String json = "{travelerType: '%s', camouflage_ingredient: {item: ''}, backpack: {item: ''}, result: {item: 'sophisticatedbackpacks:backpack', count: %d}}";
        // 'copper' is no TravelerType and count 0 makes an empty result; each must be refused with
        // JsonParseException.
        for (String bad : List.of(json.formatted("copper", 1), json.formatted("diamond", 0)))
            assertThrows(JsonParseException.class, () -> CAMOUFLAGE_BACKPACK.get().m_6729_(ID, JsonParser.parseString(bad).getAsJsonObject()));
    }

    @Test
    void recipesSyncThroughABuffer() {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        CAMOUFLAGE_BACKPACK.get().m_6178_(buffer, diamond);
        TravelerBackpackRecipe synced = CAMOUFLAGE_BACKPACK.get().m_8005_(ID, buffer);
        assertEquals(List.of(DIAMOND, diamond.getTravelerTypeIngredient(), diamond.getBackpackIngredient()), List.of(synced.getTravelerType(), synced.getTravelerTypeIngredient(), synced.getBackpackIngredient()));
        // This reads after the diamond recipe is read back; any read beyond what was written
        // throws here.
        assertNotNull(CLEAR_CAMOUFLAGE_STONECUTTING.get().m_8005_(ID, buffer));
    }

    @Test
    void craftingCamouflagesACopyAndReturnsAStandardBackpackWithItsContents() {
        CraftingContainer grid = new CraftingContainer(3);
        grid.m_6836_(0, DIAMOND_TRAVELERS_BACKPACK.get().m_7968_());
        grid.m_8020_(0).m_41784_().m_128359_("Inventory", "torches");
        grid.m_6836_(2, backpack(false));
        assertTrue(diamond.m_5818_(grid, null));
        ItemStack crafted = diamond.m_5874_(grid, null), returned = diamond.getRemainingItems(grid).get(0);
        // Crafted count is 1 from an input of 2, with the diamond look, while the grid's backpack
        // stays plain, so assembly works on a copy.
        assertEquals(List.of(1, Optional.of(DIAMOND), Optional.empty()), List.of(crafted.m_41613_(), TravelerUtil.get(crafted), TravelerUtil.get(grid.m_8020_(2))));
        assertEquals(List.of(STANDARD_TRAVELERS_BACKPACK.get(), "torches"), List.of(returned.m_41720_(), returned.m_41783_().m_128461_("Inventory")));
    }

    @Test
    void clearRecipeMatchesOnlyACamouflagedBackpackAndClearsACopy() {
        ClearTravelerStonecuttingRecipe clear = CLEAR_CAMOUFLAGE_STONECUTTING.get().m_6729_(ID, null);
        var input = new CraftingContainer(1);
        input.m_6836_(0, backpack(false));
        assertFalse(clear.m_5818_(input, null));
        input.m_6836_(0, backpack(true));
        assertTrue(clear.m_5818_(input, null));
        ItemStack cleared = clear.m_5874_(input, null);
        // The result is one backpack with no look, and the input keeps its diamond look.
        assertEquals(List.of(1, Optional.empty(), Optional.of(DIAMOND)), List.of(cleared.m_41613_(), TravelerUtil.get(cleared), TravelerUtil.get(input.m_8020_(0))));
    }

    @Test
    void aServerTakeOfTheClearedResultHandsTheAwardOnceAndAnotherRecipeDropsIt() {
        Player player = cut(false, 0, 2); // the second take follows a set-up outside clickMenuButton
        // Two server takes give the diamond traveler's backpack first; the size check below shows
        // it is the only award.
        assertSame(DIAMOND_TRAVELERS_BACKPACK.get(), player.m_150109_().get(0).m_41720_());
        awardsMap.put(player.m_20148_(), STANDARD_TRAVELERS_BACKPACK.get().m_7968_());
        // A take from a result slot outside the stonecutter must not hand out the stored award;
        // the cast goes through Object to avoid the upcast.
        new Slot((Container) (Object) new ResultContainer(), 0).onTake(player, null);
        // The inventory still holds 1 item, and a client-side cut with one take awards nothing.
        assertEquals(List.of(1, 0), List.of(player.m_150109_().size(), cut(true, 0, 1).m_150109_().size()));
        // cut selects the clear recipe before recipe 1, so this checks that switching recipes
        // leaves no pending award for this fresh player.
        player = cut(false, 1, 0);
        assertNull(awardsMap.get(player.m_20148_()));
    }

    @Test
    void extraAwardIsStoredThenRemovedByAnEmptyStack() {
        UUID id = UUID.randomUUID();
        ModNetwork.CHANNEL.sendToServer(new ModNetwork.ExtraAward(id, STANDARD_TRAVELERS_BACKPACK.get().m_7968_()));
        // The check right after sending expects the handler to have already run.
        assertSame(STANDARD_TRAVELERS_BACKPACK.get(), awardsMap.get(id).m_41720_());
        ModNetwork.CHANNEL.sendToServer(new ModNetwork.ExtraAward(id, ItemStack.f_41583_));
        assertFalse(awardsMap.containsKey(id));
    }
}
