/*
 * Holds one feed item together with the villager level and currency cost of its trade.
 */
package me.sysadex.animalfeeds;

import net.minecraft.world.item.Item;

record FeedTrade(Item item, int level, int cost) {
}
