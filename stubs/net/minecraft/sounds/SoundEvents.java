// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain Object, no sound.
     */
    public static final Object f_144074_ = new Object();
}
