// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    public final List<List<Object>> sounds = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public Object m_6436_(BlockPos pos) {
        return null;
    }

    /**
     * Only records sound, source and position; Minecraft plays the sound.
     */
    public void m_5594_(Player player, BlockPos pos, Object sound, SoundSource source, float volume, float pitch) {
        sounds.add(List.of(sound, source, pos));
    }
}
