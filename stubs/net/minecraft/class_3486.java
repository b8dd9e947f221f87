// Stand-in for Minecraft's FluidTags: water, lava.
package net.minecraft;

public enum class_3486 { field_15517, field_15518 }
