// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    /**
     * Plain map, not Forge's registry.
     */
    public static final Map<String, Item> ITEMS = new HashMap<>(Map.of("minecraft:f_42616_", Items.f_42616_));
}
