// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

public enum SpawnReason { NATURAL, CONVERSION, SPAWN_EGG, COMMAND, MOB_SUMMONED, PATROL, STRUCTURE }
