// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    /**
     * Only UP here, where Minecraft has all six faces.
     */
    UP(0, 1, 0);

    final int dx, dy, dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
