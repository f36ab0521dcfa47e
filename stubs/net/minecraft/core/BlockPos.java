// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_121945_(Direction face) {
        return new BlockPos(m_123341_ + face.dx, m_123342_ + face.dy, m_123343_ + face.dz);
    }
}
