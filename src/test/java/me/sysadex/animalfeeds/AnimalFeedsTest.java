package me.sysadex.animalfeeds;

import static org.junit.jupiter.api.Assertions.*;

import example.GameStart;

import java.nio.file.Path;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnimalFeedsTest {
    @TempDir
    Path gameDir;

    @BeforeEach
    void loadDefaults() {
        GameStart.loadConfigs(gameDir);
    }

    static Item feed(String animal) {
        return ForgeRegistries.ITEMS.get("animalfeeds:" + animal + "_feed");
    }

    @Test
    void modRegistersItsFeedsAndCommonConfig() {
        assertEquals(Rarity.UNCOMMON, feed("cow").rarity);
        assertEquals(ModConfig.Type.COMMON, ModLoadingContext.get().configs().get(Config.SPEC));
    }
}
