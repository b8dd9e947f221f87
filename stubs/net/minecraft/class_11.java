// Stand-in for Minecraft's Path: where it ends, beside the block it leads to.
package net.minecraft;

public record class_11(class_2338 end, class_2338 target) {
    public float method_21656() {
        return Math.abs(end.x - target.x) + Math.abs(end.y - target.y) + Math.abs(end.z - target.z);
    }
}
