// Stand-in for Minecraft's Activity: IDLE.
package net.minecraft;

public enum class_4168 { field_18595 }
