// Minecraft stand-in.
package net.minecraft.world.entity.player;

/**
 * Not an entity here; Minecraft's Player is an abstract entity.
 */
public class Player {
    private final Abilities abilities = new Abilities();

    public Abilities m_150110_() {
        return abilities;
    }
}
