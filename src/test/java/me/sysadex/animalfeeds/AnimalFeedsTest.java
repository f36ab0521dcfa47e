/*
 * Drives the mod through GameStart and checks registered feeds, the config spec and its loaded
 * values, creative tab contents, farmer trades, spawned animals with sounds, and tooltips. Config
 * values are static and shared by all tests, so each test first reloads from an empty temporary
 * directory to reset them to defaults.
 */
package me.sysadex.animalfeeds;

import static org.junit.jupiter.api.Assertions.*;

import example.GameStart;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnimalFeedsTest {
    /**
     * Feed names in the order the creative tab must list them.
     */
    static final List<String> FEEDS = List.of("chicken", "cow", "pig", "sheep", "rabbit", "horse");

    /**
     * Fresh per test, so no config file exists until loadConfig writes one.
     */
    @TempDir
    Path gameDir;

    @BeforeEach
    void loadDefaults() {
        GameStart.loadConfigs(gameDir);
    }

    /**
     * The name must match what GameStart builds from the mod id and COMMON type, or nothing is
     * read and every value stays default.
     */
    void loadConfig(String toml) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/animalfeeds-common.toml"), toml);
        GameStart.loadConfigs(gameDir);
    }

    static Item feed(String animal) {
        return ForgeRegistries.ITEMS.get("animalfeeds:" + animal + "_feed");
    }

    // Offers at one level as "cost animal"; a random pick takes the last.
    static List<String> offers(VillagerProfession profession, int level) {
        // A level with no listings makes get return null and the stream throws. Only an offer
        // matching every fixed field (12 uses, 2 xp, 0.05 multiplier) is shortened; any other
        // keeps its full text and fails.
        return GameStart.trades(profession).get(level).stream().map(listing -> listing.m_213663_(null, new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                // Returning bound - 1 makes every draw fixed: a bound of 4 always gives index 3.
                return bound - 1;
            }
        }).toString().replaceAll("MerchantOffer\\[price=(\\d+) item.minecraft.f_42616_, result=1 item.animalfeeds.(\\w+)_feed, "
                + "maxUses=12, xp=2, priceMultiplier=0.05]", "$1 $2")).toList();
    }

    @Test
    void modRegistersItsFeedsAndCommonConfig() {
        assertEquals(Rarity.UNCOMMON, feed("cow").rarity);
        assertEquals(ModConfig.Type.COMMON, ModLoadingContext.get().configs().get(Config.SPEC));
    }

    @Test
    void configFileSetsValuesClampsThemAndReloads() throws Exception {
        loadConfig("limitLevelOneFeedTrades = false\nhorse_feed_level = 9\nchicken_feed_cost = 0");
        // Horse level 9 clamps to the maximum 5 and chicken cost 0 to the minimum 1; cow cost,
        // absent here, keeps its default 4.
        assertEquals(List.of(false, 5, 1, 4), List.of(Config.limitTrades, Config.horseLvl, Config.chickenPrice, Config.cowPrice));
        // This file lacks the limit and chicken keys, so reloading resets them to true and 2.
        loadConfig("horse_feed_level = 3");
        assertEquals(List.of(true, 3, 2), List.of(Config.limitTrades, Config.horseLvl, Config.chickenPrice));
    }

    @Test
    void onlyTheirTabGetsTheFeedsInOrder() {
        assertEquals(FEEDS.stream().map(AnimalFeedsTest::feed).toList(), GameStart.tab(CreativeModeTabs.f_256731_));
        assertEquals(List.of(), GameStart.tab(new Object()));
    }

    @Test
    void farmersDrawOneLevelOneFeedAndSellHorseFeedAtLevelTwo() {
        assertEquals(List.of("5 rabbit"), offers(VillagerProfession.f_35590_, 1));
        assertEquals(List.of("8 horse"), offers(VillagerProfession.f_35590_, 2));
    }

    @Test
    void withoutTheLimitEachFeedIsSoldAtItsLevelAndOtherProfessionsGetNone() throws Exception {
        // Sheep at level 4 leaves level one, which keeps the other four feeds in order.
        loadConfig("limitLevelOneFeedTrades = false\nsheep_feed_level = 4");
        assertEquals(List.of("2 chicken", "4 cow", "4 pig", "5 rabbit"), offers(VillagerProfession.f_35590_, 1));
        assertEquals(List.of("4 sheep"), offers(VillagerProfession.f_35590_, 4));
        assertTrue(GameStart.trades(new VillagerProfession()).isEmpty());
    }

    @Test
    void pigFeedSpawnsAPigOnTheClickedFace() {
        ServerLevel level = new ServerLevel();
        ItemStack stack = new ItemStack(feed("pig"), 3);
        // The clicked block 0 64 0 and face UP give spawn block 0 65 0, centred to 0.5; the stack
        // drops from 3 to 2.
        assertEquals(InteractionResult.CONSUME, GameStart.use(level, new Player(), stack));
        Animal pig = (Animal) level.entities.get(0);
        assertEquals(List.of(EntityType.f_20510_, 0.5, 65.0, 0.5, MobSpawnType.SPAWN_EGG, 2),
                List.of(pig.type, pig.x, pig.y, pig.z, pig.spawnType, stack.count));
        assertEquals(List.of(List.of(SoundEvents.f_144074_, SoundSource.BLOCKS, new BlockPos(0, 65, 0))), level.sounds);
    }

    @Test
    void clientSideSpawnsNothingAndAbilityFlagOrNoPlayerKeepsTheStack() {
        ItemStack stack = new ItemStack(feed("cow"));
        assertEquals(InteractionResult.SUCCESS, GameStart.use(new Level(true), new Player(), stack));
        Player flagged = new Player();
        // Each server-side use below still spawns an animal, but with this flag set or no player
        // the count stays at 1.
        flagged.m_150110_().f_35937_ = true;
        ServerLevel level = new ServerLevel();
        GameStart.use(level, flagged, stack);
        GameStart.use(level, null, stack);
        assertEquals(List.of(2, 1), List.of(level.entities.size(), stack.count));
    }

    @Test
    void tooltipLeadsWithItsGreenLineFromTheLangFile() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/animalfeeds/lang/en_us.json").readAllBytes());
        for (String animal : FEEDS) {
            String key = "item.animalfeeds." + animal + "_feed";
            assertEquals("[Component[key=" + key + ".tooltip, style=GREEN]]", GameStart.tooltip(feed(animal)).toString());
            // Requiring the closing quote and colon checks the text as a JSON key, not inside a
            // value.
            assertTrue(lang.contains(key + "\":") && lang.contains(key + ".tooltip\":"), key);
        }
    }
}
