/*
 * Registers the mod's six feed items and its config, puts the feeds into one creative tab, and
 * adds feed trades to one villager profession. The constructor wires everything together. Items
 * and config go onto the mod event bus, and the instance itself is registered on the Forge bus so
 * that addCustomTrades receives trade events. Trade levels and prices come from the static fields
 * that Config fills on its config event, and createListing builds each trade.
 */
package me.sysadex.animalfeeds;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.List;

import me.sysadex.animalfeeds.item.ModItems;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(AnimalFeeds.MODID)
public class AnimalFeeds {
    public static final String MODID = "animalfeeds";

    public AnimalFeeds() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        modEventBus.addListener(this::addCreative);
        // Trade events arrive on MinecraftForge.EVENT_BUS, not on the mod bus, so this instance is
        // registered there for its @SubscribeEvent method.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.CHICKEN_FEED);
            event.accept(ModItems.COW_FEED);
            event.accept(ModItems.PIG_FEED);
            event.accept(ModItems.SHEEP_FEED);
            event.accept(ModItems.RABBIT_FEED);
            event.accept(ModItems.HORSE_FEED);
        }
    }

    @SubscribeEvent
    public void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.f_35590_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> tradesMap = event.getTrades();

            List<FeedTrade> feedTrades = List.of(
                    new FeedTrade(ModItems.CHICKEN_FEED.get(), Config.chickenLvl, Config.chickenPrice),
                    new FeedTrade(ModItems.COW_FEED.get(),     Config.cowLvl,     Config.cowPrice),
                    new FeedTrade(ModItems.PIG_FEED.get(),     Config.pigLvl,     Config.pigPrice),
                    new FeedTrade(ModItems.SHEEP_FEED.get(),   Config.sheepLvl,   Config.sheepPrice),
                    new FeedTrade(ModItems.RABBIT_FEED.get(),  Config.rabbitLvl,  Config.rabbitPrice),
                    new FeedTrade(ModItems.HORSE_FEED.get(),   Config.horseLvl,   Config.horsePrice)
            );

            // Holds the level-1 listings while limitTrades is on. A new pool is built on each
            // event, and the lambda below captures it.
            List<BasicItemListing> level1Pool = new ArrayList<>();

            for (FeedTrade trade : feedTrades) {
                BasicItemListing listing = createListing(trade.item(), trade.cost());

                // With the defaults, chicken, cow, pig, sheep and rabbit are at level 1 and horse
                // is at 2. If limitTrades is true, five listings go into the pool and only the
                // horse listing goes straight to level 2. If it is false, all five are appended to
                // level 1 one by one.
                if (trade.level() == 1 && Config.limitTrades) {
                    level1Pool.add(listing);
                } else {
                    tradesMap.computeIfAbsent(trade.level(), lvl -> new ArrayList<>()).add(listing);
                }
            }

            // Level 1 gets a single listing that picks one feed from the pool at random
            if (!level1Pool.isEmpty() && Config.limitTrades) {
                // Adds one ItemListing to level 1 that hands its offer to a pool entry chosen
                // afresh on each call from the supplied random source, so each offer it generates
                // can be a different feed.
                tradesMap.computeIfAbsent(1, lvl -> new ArrayList<>()).add((trader, rand) -> {
                    BasicItemListing selectedListing = level1Pool.get(rand.m_188503_(level1Pool.size()));
                    return selectedListing.m_213663_(trader, rand);
                });
            }
        }
    }

    /**
     * Builds an offer that takes cost of the fixed currency item for one feed item. Following
     * Forge's BasicItemListing, the other arguments are 12 maximum uses, 2 experience and a 0.05
     * price multiplier. For example, the default cow cost of 4 asks 4 of the currency for 1 cow
     * feed.
     */
    private BasicItemListing createListing(Item item, int cost) {
        return new BasicItemListing(
                new ItemStack(Items.f_42616_, cost),
                new ItemStack(item),
                12, 2, 0.05f
        );
    }
}
