// Stand-in for the game (Minecraft with Forge): the start, doing the host's part for the mod.
package example;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectRBTreeMap;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.sysadex.animalfeeds.AnimalFeeds;
import me.sysadex.animalfeeds.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class GameStart {
    // Once, as the game does; Config names the mod bus.
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    static {
        // Builds the mod directly; Forge instead finds and constructs it through its Mod
        // annotation.
        new AnimalFeeds();
        MOD_BUS.register(Config.class);
    }

    public static void loadConfigs(Path gameDir) {
        ModLoadingContext.get().configs().forEach((spec, type) -> spec.load(
                gameDir.resolve("config/" + AnimalFeeds.MODID + "-" + type.name().toLowerCase() + ".toml")));
        MOD_BUS.post(new ModConfigEvent());
    }

    public static List<Item> tab(Object tabKey) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tabKey, new ArrayList<>());
        MOD_BUS.post(event);
        return event.items();
    }

    public static Int2ObjectMap<List<VillagerTrades.ItemListing>> trades(VillagerProfession profession) {
        // Starts empty, with no level lists and no vanilla trades, whereas Forge passes lists for
        // levels one to five already holding the profession's trades.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectRBTreeMap<>();
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    public static InteractionResult use(Level level, Player player, ItemStack stack) {
        return stack.item.m_6225_(new UseOnContext(level, new BlockPos(0, 64, 0), Direction.UP, player, stack));
    }

    public static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(null, null, lines, null);
        return lines;
    }

    public static void main(String[] args) {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        System.out.println("loaded " + AnimalFeeds.MODID + ", configs " + ModLoadingContext.get().configs().values());
        loadConfigs(gameDir);
        System.out.println("read " + gameDir + "/config, limit " + Config.limitTrades);
        List<Item> feeds = tab(CreativeModeTabs.f_256731_);
        System.out.println("tab f_256731_: " + feeds.stream().map(Item::m_5524_).toList());
        trades(VillagerProfession.f_35590_).forEach((level, listings) -> listings.forEach(listing ->
                System.out.println("farmer level " + level + ": " + listing.m_213663_(null, new RandomSource()))));
        for (Item feed : feeds) {
            ServerLevel level = new ServerLevel();
            ItemStack stack = new ItemStack(feed, 2);
            System.out.println(feed.m_5524_() + " on top of 0 64 0: " + use(level, new Player(), stack)
                    + ", spawned " + level.entities.stream().map(a -> a.type.id() + " at " + a.x + " " + a.y + " " + a.z).toList()
                    + ", stack left " + stack.count + "; tooltip " + tooltip(feed));
        }
    }
}
