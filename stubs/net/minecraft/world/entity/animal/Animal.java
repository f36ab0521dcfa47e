// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;

public class Animal extends Entity {
    public MobSpawnType spawnType;

    public Animal(EntityType<?> type) {
        super(type);
    }

    /**
     * Only stores the type; Minecraft's also returns group data.
     */
    public void m_6518_(Level level, Object difficulty, MobSpawnType spawnType, Object groupData, Object tag) {
        this.spawnType = spawnType;
    }
}
