// Stand-in for Forge and the game: Mixin service, mod start, recipe loading; main runs the example.
package host;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import com.qualanex.sophtravelerspack.SophTravelersPack;
import com.qualanex.sophtravelerspack.traveler.*;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.p3pp3rf1y.sophisticatedbackpacks.init.ModItems;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Host extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    // As in ModTest, no signature here may name a mixin target.
    public static void main(String[] args) throws Exception {
        boot();
        Map<ResourceLocation, Recipe<?>> recipes = start();
        CraftingContainer grid = new CraftingContainer(2);
        grid.m_6836_(0, TravelerType.DIAMOND.getItem().m_7968_());
        grid.m_6836_(1, ModItems.BACKPACK.get().m_7968_());
        Player player = new Player(new Level(false, recipes.values()));
        StonecutterMenu menu = new StonecutterMenu(0, player.m_150109_(), null);
        menu.container.m_6836_(0, ((TravelerBackpackRecipe) recipes.get(new ResourceLocation("sophtravelerspack:diamond_backpack"))).m_5874_(grid, null));
        System.out.println("Mod started, " + recipes.size() + " recipes; crafted: " + TravelerUtil.get(menu.container.m_8020_(0)));
        menu.clickMenuButton(player, 0); // the clear recipe, listed first
        System.out.print("The stonecutter clears it: " + TravelerUtil.get(menu.resultSlot.m_7993_()));
        menu.resultSlot.onTake(player, null);
        System.out.println("; taken, the player has " + player.m_150109_().size() + " award");
    }

    public static Map<ResourceLocation, Recipe<?>> start() throws Exception {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(bus);
        com.tiviacz.travelersbackpack.init.ModItems.ITEMS.register(bus);
        new SophTravelersPack();
        // Runs each listener added to the mod bus at once, in order and with no event; Forge fires
        // registry events instead.
        FMLJavaModLoadingContext.LISTENERS.forEach(Runnable::run);
        Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();
        for (Path file : Files.list(Path.of(Host.class.getResource("/data/sophtravelerspack/recipes").toURI())).sorted().toList()) {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            ResourceLocation id = new ResourceLocation(SophTravelersPack.MODID, file.getFileName().toString().replace(".json", ""));
            recipes.put(id, ForgeRegistries.RECIPE_SERIALIZERS.get(new ResourceLocation(json.get("type").getAsString())).m_6729_(id, json));
        }
        recipes.put(new ResourceLocation("host:cut"), new StonecutterRecipe(null, "", new Ingredient(ModItems.BACKPACK.get()), ModItems.BACKPACK.get().m_7968_()));
        return recipes;
    }

    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

    private record Key(String name) implements IPropertyKey {}

    public static void boot() {
        MixinBootstrap.init();
        IMixinTransformer transformer = ((Host) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration("sophtravelerspack.mixins.json");
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ pass through the mixin transformer here,
                // unlike Forge, where mixins may target any class.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                String binaryName = name.replace('/', '.');
                return transformer.transformClassBytes(binaryName, binaryName, bytes);
            }
        });
    }

    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Host.class.getResourceAsStream("/" + name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    /**
     * Reads the class bytes as stored: transform is ignored, whereas a launcher's Mixin service
     * runs its transformers when it is true.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
}
