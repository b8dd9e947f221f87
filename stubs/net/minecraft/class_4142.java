// Stand-in for Minecraft's WalkTarget.
package net.minecraft;

public record class_4142(class_2338 pos, float speed, int range) {
}
