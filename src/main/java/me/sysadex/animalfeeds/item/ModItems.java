/*
 * Declares the six feed items on a deferred register under the mod id, each an AnimalFeedItem of
 * Rarity.UNCOMMON tied to one entity type. The items are created only after register attaches
 * ITEMS to the mod event bus. AnimalFeeds then reads the RegistryObject fields for the creative
 * tab and the trades.
 */
package me.sysadex.animalfeeds.item;

import me.sysadex.animalfeeds.AnimalFeeds;
import me.sysadex.animalfeeds.item.custom.AnimalFeedItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, AnimalFeeds.MODID);

    public static final RegistryObject<Item> CHICKEN_FEED = ITEMS.register("chicken_feed", () ->
            new AnimalFeedItem(new Item.Properties().m_41497_(Rarity.UNCOMMON), () -> EntityType.f_20555_));

    public static final RegistryObject<Item> COW_FEED = ITEMS.register("cow_feed", () ->
            new AnimalFeedItem(new Item.Properties().m_41497_(Rarity.UNCOMMON), () -> EntityType.f_20557_));

    public static final RegistryObject<Item> PIG_FEED = ITEMS.register("pig_feed", () ->
            new AnimalFeedItem(new Item.Properties().m_41497_(Rarity.UNCOMMON), () -> EntityType.f_20510_));

    public static final RegistryObject<Item> SHEEP_FEED = ITEMS.register("sheep_feed", () ->
            new AnimalFeedItem(new Item.Properties().m_41497_(Rarity.UNCOMMON), () -> EntityType.f_20520_));

    public static final RegistryObject<Item> RABBIT_FEED = ITEMS.register("rabbit_feed", () ->
            new AnimalFeedItem(new Item.Properties().m_41497_(Rarity.UNCOMMON), () -> EntityType.f_20517_));

    public static final RegistryObject<Item> HORSE_FEED = ITEMS.register("horse_feed", () ->
            new AnimalFeedItem(new Item.Properties().m_41497_(Rarity.UNCOMMON), () -> EntityType.f_20457_));

    /**
     * Must be called with the mod bus during construction, as AnimalFeeds does, or none of these
     * items get registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
