// Stand-in for Minecraft's EntityNavigation: a path ends at an air neighbour.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public class_11 method_6348(class_2338 target, int distance) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 end = target.method_10093(direction);
            if (mob.world.method_8320(end).method_26215()) {
                return new class_11(end, target);
            }
        }
        return null;
    }
}
