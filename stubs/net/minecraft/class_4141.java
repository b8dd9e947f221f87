// Stand-in for Minecraft's MemoryModuleState: VALUE_PRESENT.
package net.minecraft;

public enum class_4141 { field_18456 }
