// Stand-in for Minecraft 1.16.5: the stand-in world has no difficulty.
package net.minecraft.world;

public class DifficultyInstance {}
