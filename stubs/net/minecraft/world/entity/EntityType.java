// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(String id) {
    public static final EntityType<Animal> f_20555_ = new EntityType<>("f_20555_");
    public static final EntityType<Animal> f_20557_ = new EntityType<>("f_20557_");
    public static final EntityType<Animal> f_20510_ = new EntityType<>("f_20510_");
    public static final EntityType<Animal> f_20520_ = new EntityType<>("f_20520_");
    public static final EntityType<Animal> f_20517_ = new EntityType<>("f_20517_");
    public static final EntityType<Animal> f_20457_ = new EntityType<>("f_20457_");

    /**
     * Always a plain Animal, ignoring level; Minecraft builds the type's own class.
     */
    public T m_20615_(Level level) {
        return (T) new Animal(this);
    }
}
